/*
 * Contract for an object whose session ID string can be read and replaced.
 */
package app.session;

public interface SessionIdHolder {

    String getSessionId();
    void setSessionId(String sessionId);
}
