package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Each returns null when the text does not parse.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** Today in the given pattern. */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    public static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    /** The same as reformat, under the name the acknowledgement list calls. */
    public static String format(String text, String fromPattern, String toPattern) {
        return reformat(text, fromPattern, toPattern);
    }

    /** Reads text in fromPattern and writes it in toPattern. */
    public static String reformat(String text, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(text);
            return date == null ? null : new SimpleDateFormat(toPattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
