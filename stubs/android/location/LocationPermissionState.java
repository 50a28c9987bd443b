package location;

/**
 * Stand-in (see LocationServiceHelper): why no fix can be requested.
 */
public enum LocationPermissionState {
    LOCATION_DISABLED,
    PERMISSION_NOT_GRANTED
}
