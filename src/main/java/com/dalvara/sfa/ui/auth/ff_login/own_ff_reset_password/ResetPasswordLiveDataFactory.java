package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Produces a new, empty MutableLiveData on every invoke. It backs passwordResetStatus.
 */
public final class ResetPasswordLiveDataFactory extends l_2 implements a_2 {
    public static final ResetPasswordLiveDataFactory INSTANCE = new ResetPasswordLiveDataFactory(0);

    public ResetPasswordLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
