/*
 * Supplies a new MutableLiveData of Object, with no value set, on each invoke; OtpLoginViewModel
 * hands INSTANCE to LazyKt.lazy so otpSent is created on first access.
 */
package com.dalvara.sfa.ui.auth.otp_login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpSentFactory extends Lambda<MutableLiveData<Object>>
        implements Function0<MutableLiveData<Object>> {
    public static final OtpSentFactory INSTANCE = new OtpSentFactory(0);

    public OtpSentFactory(int arity) {
        super(arity);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
