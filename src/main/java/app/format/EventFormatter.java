package app.format;

/**
 * The sales history type is an int: 1 = SALES (first tab), 2 = WITHDRAW (second tab); 0 stands
 * for none. Its name is what the sales history fragment's arguments store.
 */
public final class EventFormatter {
    private EventFormatter() {
    }

    public static int parse(String name) {
        switch (name) {
            case "SALES":
                return 1;
            case "WITHDRAW":
                return 2;
            default:
                throw new IllegalArgumentException("No sales history type " + name);
        }
    }

    public static String toName(int type) {
        return type == 2 ? "WITHDRAW" : "SALES";
    }

    public static void validate(String argName, int type) {
        if (type == 0) {
            throw new NullPointerException(argName);
        }
    }
}
