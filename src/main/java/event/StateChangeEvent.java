package event;

/**
 * EventBus message: the stored notifications changed (a push arrived), so the unread count is read
 * again.
 */
public final class StateChangeEvent {
    public final boolean changed;

    public StateChangeEvent(boolean changed) {
        this.changed = changed;
    }
}
