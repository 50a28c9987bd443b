package app.mapper;

/** The tab index of a sales history type (1 = SALES -> 0, 2 = WITHDRAW -> 1). */
public final class RouteViewTypeMapper {
    private RouteViewTypeMapper() {
    }

    public static int toIndex(int type) {
        return type - 1;
    }
}
