/*
 * Kotlin zero-argument function that returns a new MutableLiveData on each call; CartSimVM's lazy
 * calls it once to create its live data.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_sim;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory extends Lambda implements Function0 {
    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory(0);

    public MutableLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
