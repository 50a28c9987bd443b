package enums;

/**
 * Kinds of submission carried by a PlanSubmitEvent.
 */
public enum EventType {
    SUBMIT_PLAN_FROM_MARKET_VISIT,
    WITHDRAW_FROM_RETAIL
}
