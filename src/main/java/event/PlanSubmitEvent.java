package event;

import enums.EventType;

import java.util.Set;

/**
 * EventBus message telling open screens that a plan, visit or withdrawal was submitted; types says
 * which.
 */
public final class PlanSubmitEvent {
    public final Set<EventType> types;

    public PlanSubmitEvent(Set<EventType> types) {
        this.types = types;
    }
}
