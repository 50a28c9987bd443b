package mapping;

/**
 * The route view type as the route fragments keep it: an int that is 0 for none, else the ordinal
 * of a Type plus 1. The ARG_ROUTE_VIEW_TYPE argument carries the Type's name.
 */
public final class RouteViewTypeMapper {
    public enum Type {
        TODAY,
        TOMORROW,
        ALL_RETAIL,
        NEW_SALE
    }

    private RouteViewTypeMapper() {
    }

    /**
     * The branch (0 today, 1 tomorrow, 2 all retail, 3 new sale) for a type 1 to 4; other values
     * throw.
     */
    public static int map(int type) {
        if (type < 1 || type > Type.values().length) {
            throw new IllegalArgumentException("Unknown route view type: " + type);
        }
        return type - 1;
    }

    /**
     * The type for a name such as "TODAY"; an unknown name throws, as Enum.valueOf does.
     */
    public static int valueOf(String name) {
        return Type.valueOf(name).ordinal() + 1;
    }

    /**
     * The name of a type 1 to 4.
     */
    public static String name(int type) {
        return Type.values()[map(type)].name();
    }
}
