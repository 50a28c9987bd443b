/*
 * Posts a PlanSubmitEvent with a fresh empty HashSet to the default EventBus, then finishes the
 * trade visibility activity; the post comes before finish() is called, while the activity is still
 * running.
 */
package app.ui.tradevisibility;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;



import event.PlanSubmitEvent;



import java.util.HashSet;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

public final class DismissTradeVisibilityAction extends Lambda implements Function0 {
    public final TradeVisibilityActivity activity;

    public DismissTradeVisibilityAction(TradeVisibilityActivity tradeVisibilityActivity) {
        super(0);
        this.activity = tradeVisibilityActivity;
    }

    @Override
    public Object invoke() {
        EventBus.getDefault().post(new PlanSubmitEvent(new HashSet()));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
