/*
 * Supplies the lazy initializer for the view model's otpStatus: kotlin's lazy calls invoke once
 * and keeps the empty MutableLiveData it returns.
 */
package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetOtpLiveDataFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared instance serves every view model.
     */
    public static final ResetOtpLiveDataFactory INSTANCE = new ResetOtpLiveDataFactory(0);

    public ResetOtpLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
