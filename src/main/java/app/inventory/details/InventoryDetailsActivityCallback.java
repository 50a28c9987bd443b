package app.inventory.details;

import cb.Function1;

import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsActivity;

import db.j_2;

import ra.Unit;

/**
 * Callback with one argument. A non-Number argument throws ClassCastException. It always returns
 * Unit.INSTANCE.
 */
public final class InventoryDetailsActivityCallback extends j_2 implements Function1 {
    public InventoryDetailsActivityCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        InventoryDetailsActivity this_ = (InventoryDetailsActivity) this.r;
        int defaultCode = InventoryDetailsActivity.defaultCode;
        this_.getClass();
        return Unit.INSTANCE;
    }
}
