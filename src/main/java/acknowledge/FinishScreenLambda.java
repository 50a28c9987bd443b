/*
 * Callback without arguments that closes the held acknowledge activity through finish() on each
 * invoke and returns Unit to its Kotlin caller.
 */
package acknowledge;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishScreenLambda extends Lambda implements Function0 {
    public final ReceiveStockToAcknowledgeActivity activity;

    public FinishScreenLambda(ReceiveStockToAcknowledgeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
