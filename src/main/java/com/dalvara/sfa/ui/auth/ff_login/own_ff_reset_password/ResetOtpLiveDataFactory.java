package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Produces a new, empty MutableLiveData on every invoke. It backs otpStatus.
 */
public final class ResetOtpLiveDataFactory extends l_2 implements a_2 {
    public static final ResetOtpLiveDataFactory INSTANCE = new ResetOtpLiveDataFactory(0);

    public ResetOtpLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
