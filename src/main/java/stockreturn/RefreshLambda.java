/*
 * Zero-argument callback that reloads the stock return screen. It clears the activity's
 * initialized flag first and then calls initData.
 */
package stockreturn;

import com.dalvara.sfa.ui.stock_return.StockReturnActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function0 {

    public final StockReturnActivity activity;
    public RefreshLambda(StockReturnActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.initialized = false;
        activity.initData();

        return Unit.INSTANCE;
    }
}
