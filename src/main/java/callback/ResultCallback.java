package callback;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks of the app's permission requests, picked by id. 21: LoginActivity's
 * notification-permission request, whose answer needs no follow-up (a refusal only means no
 * notifications are shown).
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final int id;

    public ResultCallback(int id) {
        this.id = id;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
