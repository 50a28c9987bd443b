package com.dalvara.sfa.ui.auth.ff_login;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Every invoke returns a new MutableLiveData; INSTANCE is the shared factory.
 */
public final class OtpStateFactory extends l_2 implements a_2 {
    public static final OtpStateFactory INSTANCE = new OtpStateFactory(0);

    public OtpStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
