package events;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Receives the Firebase messaging token fetched on the login screen and logs it (nothing else reads it). */
public final class EventFormatter implements OnCompleteListener<String> {
    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("FCM", "token: " + task.getResult());
        } else {
            Log.w("FCM", "token fetch failed", task.getException());
        }
    }
}
