/*
 * Reports a disabled provider or a missing location permission through the callback; otherwise it
 * replays the last known fix and registers a main-looper listener, which stop() removes and each
 * new request replaces.
 */
package provider;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import location.LocationCallback;
import location.LocationPermissionState;
import location.LocationRequestParams;

/**
 * Stand-in for the outside location library's provider (see location.LocationServiceHelper):
 * location updates from Android's LocationManager, GPS when it is on, else the network provider.
 */
public final class LocationProvider {
    private final Context context;
    private LocationManager manager;
    private LocationListener listener;

    public LocationProvider(Context context) {
        this.context = context;
    }

    /** Sends the last known fix at once, if any, then each update until stop(). */
    public void startRequestingLocationUpdate(LocationCallback callback, LocationRequestParams params) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps && (locationManager == null || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            callback.onPermissionStatusChanged(LocationPermissionState.LOCATION_DISABLED);
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionStatusChanged(LocationPermissionState.PERMISSION_NOT_GRANTED);
            return;
        }
        stop();
        String name = gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location last = locationManager.getLastKnownLocation(name);
        if (last != null) {
            callback.onLocationChanged(last);
        }
        manager = locationManager;
        listener = callback::onLocationChanged;
        locationManager.requestLocationUpdates(name, params.intervalMillis, params.minDistanceMeters, listener, Looper.getMainLooper());
    }

    public void stop() {
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
        listener = null;
    }
}
