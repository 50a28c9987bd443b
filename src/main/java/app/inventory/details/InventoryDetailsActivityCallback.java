/*
 * Kotlin function reference that adapts a one-argument callback to the InventoryDetailsActivity
 * bound as its receiver. invoke casts its argument to Number, so a non-numeric argument throws
 * ClassCastException, and otherwise it returns Unit.INSTANCE.
 */
package app.inventory.details;

import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InventoryDetailsActivityCallback extends FunctionReferenceImpl implements Function1 {
    public InventoryDetailsActivityCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // receiver is the object given to the constructor; this cast throws if it is not an
        // InventoryDetailsActivity.
        InventoryDetailsActivity this_ = (InventoryDetailsActivity) this.receiver;
        int defaultCode = InventoryDetailsActivity.defaultCode;
        this_.getClass();
        return Unit.INSTANCE;
    }
}
