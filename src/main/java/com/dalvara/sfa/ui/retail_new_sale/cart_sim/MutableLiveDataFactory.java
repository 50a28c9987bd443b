package com.dalvara.sfa.ui.retail_new_sale.cart_sim;

import androidx.lifecycle.MutableLiveData;

import function.Producer;

import runtime.BaseLambda;

/**
 * Producer creating a new empty MutableLiveData on each call; arity 0 because it takes no
 * arguments.
 */
public final class MutableLiveDataFactory extends BaseLambda implements Producer {
    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory(0);

    public MutableLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
