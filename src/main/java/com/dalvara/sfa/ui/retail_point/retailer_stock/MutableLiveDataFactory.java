/*
 * Returns a new, empty MutableLiveData on each invoke; the shared INSTANCE is passed to
 * LazyKt.lazy, so the holder is created on first access.
 */
package com.dalvara.sfa.ui.retail_point.retailer_stock;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory extends Lambda implements Function0 {
    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }

    public MutableLiveDataFactory(int arity) {
        super(arity);
    }
}
