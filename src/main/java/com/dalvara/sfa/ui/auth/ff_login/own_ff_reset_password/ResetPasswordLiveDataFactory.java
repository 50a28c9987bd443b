/*
 * Supplies the lazy initializer for passwordResetStatus: lazy runs invoke on first access and
 * caches the MutableLiveData, which starts with no value.
 */
package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetPasswordLiveDataFactory extends Lambda implements Function0 {
    public static final ResetPasswordLiveDataFactory INSTANCE = new ResetPasswordLiveDataFactory(0);

    /**
     * Arity 0 matches Function0's no-argument invoke.
     */
    public ResetPasswordLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
