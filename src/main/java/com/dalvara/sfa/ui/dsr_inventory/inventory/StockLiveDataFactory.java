/*
 * Returns a new, empty MutableLiveData on each call; InventoryViewModel passes INSTANCE to
 * LazyKt.lazy so stockLiveData is created on first access.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StockLiveDataFactory extends Lambda implements Function0 {

    public static final StockLiveDataFactory INSTANCE = new StockLiveDataFactory(0);

    public StockLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
