/*
 * Zero-argument Kotlin function that returns a fresh MutableLiveData on each call.
 * ReturnStockViewModel passes its INSTANCE to LazyKt.lazy, which builds the SIM LiveData on first
 * access.
 */
package com.dalvara.sfa.ui.stock_return;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnStockSimLiveDataSupplier extends Lambda implements Function0 {
    public static final ReturnStockSimLiveDataSupplier INSTANCE = new ReturnStockSimLiveDataSupplier(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public ReturnStockSimLiveDataSupplier(int arity) {
        super(arity);
    }
}
