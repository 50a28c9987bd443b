/*
 * Handles two activity results for the trade visibility screen, chosen by requestType. Type 0 is
 * the camera result: on success with a stored photo path, it calls showLoader and compresses the
 * image on the IO dispatcher through CompressedImageTask, while a failure code is only logged. Any
 * other type is the location result: it either starts location updates that feed
 * TradeLocationListener or requests permission again.
 */
package app.ui.tradevisibility;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtilsKt;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;


import location.LocationServiceHelper;

import kotlinx.coroutines.Dispatchers;

import provider.LocationProvider;

import location.LocationRequestParams;

public final class TradeVisibilityResultHandler implements ActivityResultCallback {
    public final int requestType;
    public final TradeVisibilityActivity activity;

    public TradeVisibilityResultHandler(TradeVisibilityActivity tradeVisibilityActivity, int type) {
        this.requestType = type;
        this.activity = tradeVisibilityActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int requestType = this.requestType;
        TradeVisibilityActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;

        switch (requestType) {
            case 0:
                int i = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK; a success with no currentImagePath does nothing.
                if (resultCode == -1) {
                    String photoPath = activity.currentImagePath;
                    if (photoPath != null) {
                        activity.showLoader(false);
                        TradeVisibilityViewModel viewModel = ((TradeVisibilityViewModel) activity.getViewModel());

                        ViewUtils.launchInScope(
                                ViewModelKt.getViewModelScope(viewModel),
                                Dispatchers.getIO(),
                                new CompressedImageTask(viewModel, photoPath, null),
                                2
                        );
                    }
                } else {
                    // For example, a cancelled capture returns RESULT_CANCELED, 0, which is logged
                    // as "0" under the ImgError tag.
                    String value = String.valueOf(resultCode);
                    AppUtilsKt.logErrorTagged(String.valueOf(value), "ImgError");
                }
                break;
            default:
                int j = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int code = activityResult.getResultCode();
                // Result code -1 (granted now) or 1 (already granted) starts location updates, and
                // 2 or 3 asks for location permission again. Any other code is ignored.
                if (code == -1 || code == 1) {
                    try {
                        // Any exception here, including the RuntimeException below when the config
                        // has no provider, is caught and only printed, so no updates start and the
                        // user sees nothing.
                        LocationServiceHelper.Config config = LocationServiceHelper.init(new LocationServiceHelper(activity));
                        LocationRequestParams params = LocationRequestParams.DEFAULT;
                        Intrinsics.checkNotNullParameter(params, "params");
                        TradeLocationListener listener = new TradeLocationListener(activity);
                        LocationProvider provider = config.provider;
                        if (provider == null) {
                            throw new RuntimeException("A provider must be initialized");
                        }
                        // Updates arrive through listener.onLocationChanged, which fills latitude,
                        // longitude and time on the activity.
                        provider.startRequestingLocationUpdate(listener, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 2 || code == 3) {
                    activity.launchLocationPermission();
                }
                break;
        }
    }
}
