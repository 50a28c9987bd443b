/*
 * Handles the remaining three photo buttons of the trade visibility screen plus a close button,
 * chosen by actionType. Types 0, 1 and 2 store the center-outside, left-inside or right-inside
 * slot on the activity and request camera permission, alongside the three slots in
 * TradeVisibilityClickListener. Any other type finishes the activity directly.
 */
package app.ui.tradevisibility;

import android.view.View;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TradeVisibilityOptionListener implements View.OnClickListener {
    public final int actionType;
    public final TradeVisibilityActivity activity;

    public TradeVisibilityOptionListener(TradeVisibilityActivity tradeVisibilityActivity, int type) {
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
                // Writing currentImagePos before the permission request overwrites any slot left
                // from an earlier button.
                activity.currentImagePos = PhotoSlot.CENTER_OUTSIDE_IMAGE;
                activity.requestCameraPermissions();
                break;
            case 1:
                int j = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.currentImagePos = PhotoSlot.LEFT_INSIDE_IMAGE;
                activity.requestCameraPermissions();
                break;
            case 2:
                int k = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.currentImagePos = PhotoSlot.RIGHT_INSIDE_IMAGE;
                activity.requestCameraPermissions();
                break;
            default:
                int n = TradeVisibilityActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike DiscardTradeVisibilityAction and DismissTradeVisibilityAction, this path
                // finishes without posting a PlanSubmitEvent.
                activity.finish();
                break;
        }
    }
}
