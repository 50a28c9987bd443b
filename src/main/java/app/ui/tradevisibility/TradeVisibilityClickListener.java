/*
 * Handles the trade visibility screen's photo and submit buttons, with actionType choosing the
 * action. Types 0 to 2 record which photo slot is being filled and ask for camera permission, and
 * TradeVisibilityOptionListener covers the other three slots. Any other type submits: it needs a
 * location fix stored by TradeLocationListener and the activity's retailerData. It then marks the
 * upload as loading and runs UploadShopImageTask on the IO dispatcher in the view model's scope,
 * passing the collected images, retailer details, user type and location.
 */
package app.ui.tradevisibility;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtilsKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityViewModel;

import app.api.DataResource;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;


import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;

public final class TradeVisibilityClickListener implements View.OnClickListener {
    public final int actionType;
    public final TradeVisibilityActivity activity;

    public TradeVisibilityClickListener(TradeVisibilityActivity tradeVisibilityActivity, int type) {
        this.actionType = type;
        this.activity = tradeVisibilityActivity;
    }

    @Override
    public final void onClick(View view) {
        int typeId = this.actionType;
        TradeVisibilityActivity activity = this.activity;

        switch (typeId) {
            case 0:
                int i = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The slot is stored before the permission request, so the chosen position is
                // already on the activity when the camera flow continues.
                activity.currentImagePos = PhotoSlot.LEFT_OUTSIDE_IMAGE;
                activity.requestCameraPermissions();
                break;
            case 1:
                int j = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.currentImagePos = PhotoSlot.RIGHT_OUTSIDE_IMAGE;
                activity.requestCameraPermissions();
                break;
            case 2:
                int k = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.currentImagePos = PhotoSlot.CENTER_INSIDE_IMAGE;
                activity.requestCameraPermissions();
                break;
            default:
                int n = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // latitude stays null until TradeLocationListener stores a first fix. If
                // locationRequested is true, updates are already expected and only the waiting
                // toast shows; if it is false, as after a permission or location-off failure,
                // permission is requested again as well.
                if (activity.latitude == null) {
                    if (!activity.locationRequested) {
                        activity.launchLocationPermission();
                    }
                    String message = activity.getString(R.string.location_loading_info);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.location_loading_info)");
                    AppUtilsKt.showToast(message);
                    break;
                }

                Double lat = activity.latitude;
                Double lon = activity.longitude;

                AppUtilsKt.logErrorTagged("Lat: " + lat + ", Lon: " + lon, "DevLocation");

                RetailerData retailerData = activity.retailerData;
                // Without retailerData the click does nothing and shows no message.
                if (retailerData != null) {
                    TradeVisibilityViewModel viewModel = ((TradeVisibilityViewModel) activity.getViewModel());
                    HashMap retailerImageMap = activity.retailerImageMap;
                    // isOtherRetailer holds the negation of retailerData.isOtherRetailer(), and
                    // that negated value is what UploadShopImageTask receives.
                    boolean isOtherRetailer = !retailerData.isOtherRetailer();
                    AppManager appManager = AppManager.instance;
                    // The user type comes from the current app session; the null check below
                    // throws if it is missing, before any loading state is posted.
                    String userType = AppManager.AppManagerAccess.getInstance().session.getUserType();
                    String mobile = retailerData.getMobileNumber();
                    String location = retailerData.getLandMark();
                    Double latitude = activity.latitude;
                    Double longitude = activity.longitude;
                    Long timestamp = activity.timestamp;
                    // isSubmitted holds the mock-location flag set by TradeLocationListener.
                    Boolean mockSubmission = activity.isSubmitted;
                    String tag = retailerData.getShopName();

                    Intrinsics.checkNotNullParameter(retailerImageMap, "retailerImageMap");
                    Intrinsics.checkNotNullParameter(userType, "userType");

                    // postValue delivers the loading state to observers on the main thread, and it
                    // is posted before the upload is launched.
                    MutableLiveData progressLiveData = (MutableLiveData) viewModel.uploadResultLiveData.getValue();
                    DataResource.Companion.getClass();
                    progressLiveData.postValue(DataResource.Factory.loading());

                    // Dispatchers.IO keeps the upload off the main thread, and viewModelScope
                    // cancels it if the view model is cleared.
                    ViewUtils.launchInScope(
                            ViewModelKt.getViewModelScope(viewModel),
                            Dispatchers.getIO(),
                            new UploadShopImageTask(
                                    viewModel,
                                    retailerImageMap,
                                    userType,
                                    mobile,
                                    location,
                                    tag,
                                    isOtherRetailer,
                                    latitude,
                                    longitude,
                                    timestamp,
                                    mockSubmission,
                                    null
                            ),
                            2
                    );
                }
                break;
        }
    }
}
