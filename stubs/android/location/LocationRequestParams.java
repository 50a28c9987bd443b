/*
 * Interval in ms, minimum distance in metres.
 */
package location;

/**
 * Stand-in (see LocationServiceHelper): how often updates are asked for.
 */
public final class LocationRequestParams {
    public static final LocationRequestParams DEFAULT = new LocationRequestParams(10_000L, 0f);

    public final long intervalMillis;
    public final float minDistanceMeters;

    public LocationRequestParams(long intervalMillis, float minDistanceMeters) {
        this.intervalMillis = intervalMillis;
        this.minDistanceMeters = minDistanceMeters;
    }
}
