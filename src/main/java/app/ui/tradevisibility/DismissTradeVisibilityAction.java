package app.ui.tradevisibility;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import cb.Function0;

import db.Lambda;

import ea.PlanSubmitEvent;

import mc.EventBus;

import ra.Unit;

import java.util.HashSet;

public final class DismissTradeVisibilityAction extends Lambda implements Function0 {
    public final TradeVisibilityActivity activity;

    public DismissTradeVisibilityAction(TradeVisibilityActivity tradeVisibilityActivity) {
        super(0);
        this.activity = tradeVisibilityActivity;
    }

    @Override
    public Object invoke() {
        // The event, with an empty set, is posted first. finish only schedules the close, so the
        // activity still exists while subscribers run.
        EventBus.getDefault().post(new PlanSubmitEvent(new HashSet()));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
