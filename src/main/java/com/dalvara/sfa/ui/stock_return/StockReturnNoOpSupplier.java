/*
 * Zero-argument Kotlin function that does nothing and returns Unit; StockReturnActivity passes it
 * as the first callback of the PIN confirmation dialog.
 */
package com.dalvara.sfa.ui.stock_return;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StockReturnNoOpSupplier extends Lambda implements Function0 {
    public static final StockReturnNoOpSupplier INSTANCE = new StockReturnNoOpSupplier(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public StockReturnNoOpSupplier(int arity) {
        super(arity);
    }
}
