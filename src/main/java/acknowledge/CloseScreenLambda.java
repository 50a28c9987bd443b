/*
 * Zero-argument Kotlin function object that, when invoked, finishes the stored acknowledge
 * activity and returns Unit, as a () -> Unit caller expects.
 */
package acknowledge;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseScreenLambda extends Lambda implements Function0 {
    public final ReceiveStockToAcknowledgeActivity activity;

    public CloseScreenLambda(ReceiveStockToAcknowledgeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
