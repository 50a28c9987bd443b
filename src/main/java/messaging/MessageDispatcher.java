/*
 * Declares passing a Firebase RemoteMessage on and registering a MessageListener together with an
 * Executor.
 */
package messaging;

import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.Executor;

public interface MessageDispatcher {
    void dispatchMessage(RemoteMessage message);

    void addListener(Executor executor, MessageListener messageListener);
}
