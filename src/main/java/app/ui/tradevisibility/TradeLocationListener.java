/*
 * Receives location updates and location problems for the trade visibility screen and records them
 * on the activity. Each non-null fix sets locationRequested, logs the coordinates, and stores
 * latitude, longitude, fix time and the mock-location flag, which TradeVisibilityClickListener
 * later reads when submitting. A disabled-location or missing-permission state is logged and
 * clears locationRequested, so the next submit click asks for permission again.
 */
package app.ui.tradevisibility;

import android.location.Location;
import android.os.Build;

import app.util.AppUtilsKt;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import location.LocationCallback;

import location.LocationPermissionState;

public final class TradeLocationListener implements LocationCallback {
    public final TradeVisibilityActivity activity;

    public TradeLocationListener(TradeVisibilityActivity tradeVisibilityActivity) {
        this.activity = tradeVisibilityActivity;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            TradeVisibilityActivity activity = this.activity;
            activity.locationRequested = true;
            AppUtilsKt.logErrorTagged("Lat: " + location.getLatitude() + ", Lon: " + location.getLongitude(), "LastLocation");

            activity.latitude = location.getLatitude();
            activity.longitude = location.getLongitude();
            activity.timestamp = location.getTime();

            // Location.isMock exists from API 31, where isFromMockProvider is deprecated; the
            // result goes into isSubmitted, which is sent as the mock submission flag.
            if (Build.VERSION.SDK_INT >= 31) {
                activity.isSubmitted = location.isMock();
            } else {
                activity.isSubmitted = location.isFromMockProvider();
            }
        }
    }

    @Override
    public void onPermissionStatusChanged(LocationPermissionState permissionState) {
        // The state is matched by enum ordinal, so reordering LocationPermissionState changes
        // which message fires; ordinals other than 0 and 1 return without touching
        // locationRequested.
        int ordinal = permissionState.ordinal();
        String message;
        TradeVisibilityActivity activity = this.activity;
        if (ordinal == 0) {
            message = "Location is not enabled";
        } else {
            if (ordinal != 1) return;
            message = "Location permission is not granted";
        }
        AppUtilsKt.logError(message);
        activity.locationRequested = false;
    }
}
