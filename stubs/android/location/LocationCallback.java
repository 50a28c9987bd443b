package location;

import android.location.Location;

/**
 * Stand-in (see LocationServiceHelper): receives fixes, or why none can come.
 */
public interface LocationCallback {
    void onLocationChanged(Location location);

    void onPermissionStatusChanged(LocationPermissionState permissionState);
}
