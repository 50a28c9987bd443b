package messaging;

import com.google.firebase.messaging.q_2;

import java.util.concurrent.Executor;

/**
 * Dispatches q_2 messages. Each listener is registered together with an Executor.
 */
public interface MessageDispatcher {
    void dispatchMessage(q_2 message);

    void addListener(Executor executor, MessageListener messageListener);
}
