/*
 * Declares three session operations: refresh, reading the current id, and deferred id observation.
 */
package session;

import com.google.firebase.inject.Deferred;

public interface SessionProvider {
    void refreshSession();
    String getSessionId();
    Deferred<String> observeSessionId();
}
