/*
 * Passes the caller's Intent through unchanged as the launch request. Whatever result code and
 * data come back are wrapped as they are, with no parsing and no immediate result.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(ComponentActivity context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
