/*
 * A Function0 that posts a PlanSubmitEvent holding a new empty HashSet on the default EventBus and
 * then finishes the trade visibility activity, so the event is posted while the activity is still
 * open.
 */
package app.ui.tradevisibility;

import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;



import event.PlanSubmitEvent;



import java.util.HashSet;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

public final class DiscardTradeVisibilityAction extends Lambda implements Function0 {
    public final TradeVisibilityActivity activity;

    public DiscardTradeVisibilityAction(TradeVisibilityActivity tradeVisibilityActivity) {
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
