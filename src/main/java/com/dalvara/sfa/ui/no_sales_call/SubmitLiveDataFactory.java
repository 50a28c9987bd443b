package com.dalvara.sfa.ui.no_sales_call;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Supplies a new, empty MutableLiveData for the submit result each time invoke is called.
 */
public final class SubmitLiveDataFactory extends l_2 implements a_2 {
    public static final SubmitLiveDataFactory INSTANCE = new SubmitLiveDataFactory(0);

    public SubmitLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
