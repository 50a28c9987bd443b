package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

/**
 * Activity-result callbacks of several screens in one class, picked by id. 12: the camera
 * permission of the trade-visibility screen; granted now (-1) or already (1) opens the camera.
 */
public final class ResultCallbackGroup implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final Object target;

    public ResultCallbackGroup(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (id == 12) {
            int code = result.getResultCode();
            if (code == -1 || code == 1) {
                ((TradeVisibilityActivity) target).dispatchTakePicture();
            }
        }
    }
}
