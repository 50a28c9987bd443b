package app.ui.tradevisibility;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import cb.Function0;

import db.Lambda;

import ea.PlanSubmitEvent;

import mc.EventBus;

import ra.Unit;

import java.util.HashSet;

public final class DiscardTradeVisibilityAction extends Lambda implements Function0 {
    public final TradeVisibilityActivity activity;

    public DiscardTradeVisibilityAction(TradeVisibilityActivity tradeVisibilityActivity) {
        super(0);
        this.activity = tradeVisibilityActivity;
    }

    @Override
    public Object invoke() {
        // The event is posted with an empty set before finish. The event and the close are the
        // same as the dismiss action.
        EventBus.getDefault().post(new PlanSubmitEvent(new HashSet()));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
