/*
 * Returns a new, empty MutableLiveData each time it is invoked; INSTANCE is passed to LazyKt.lazy
 * for ElviVikVM's submitResult.
 */
package com.dalvara.sfa.ui.no_sales_call;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class SubmitLiveDataFactory extends Lambda implements Function0 {
    public static final SubmitLiveDataFactory INSTANCE = new SubmitLiveDataFactory(0);

    public SubmitLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
