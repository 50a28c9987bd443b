/*
 * Callback contract that receives a SessionDetails value when the session changes.
 */
package app.session;

public interface SessionListener {

    void onSessionChanged(SessionDetails sessionDetails);
}
