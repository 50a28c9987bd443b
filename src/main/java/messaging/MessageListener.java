package messaging;

/** A listener that MessageDispatcher hands messages to, each with its Executor. */
public interface MessageListener {
}
