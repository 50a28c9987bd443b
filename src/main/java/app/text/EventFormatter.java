package app.text;

/**
 * The closing step of a generated toString.
 */
public final class EventFormatter {
    public static String appendAndClose(StringBuilder sb, String value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
