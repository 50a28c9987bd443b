/*
 * Returns a new, empty MutableLiveData on each call; INSTANCE is passed to LazyKt.lazy for
 * ElviVikVM's loadResult.
 */
package com.dalvara.sfa.ui.no_sales_call;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class LoadLiveDataFactory extends Lambda implements Function0 {
    public static final LoadLiveDataFactory INSTANCE = new LoadLiveDataFactory(0);

    public LoadLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
