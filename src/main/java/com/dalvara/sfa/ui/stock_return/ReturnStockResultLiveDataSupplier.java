/*
 * Zero-argument Kotlin function that returns a fresh MutableLiveData on each call.
 * ReturnStockViewModel hands its single INSTANCE to LazyKt.lazy, which creates the return-result
 * LiveData on first access.
 */
package com.dalvara.sfa.ui.stock_return;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnStockResultLiveDataSupplier extends Lambda implements Function0 {
    public static final ReturnStockResultLiveDataSupplier INSTANCE = new ReturnStockResultLiveDataSupplier(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public ReturnStockResultLiveDataSupplier(int arity) {
        super(arity);
    }
}
