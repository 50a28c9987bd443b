/*
 * Supplies a new MutableLiveData of Object, with no value set, on each invoke;
 * ForgetPasswordOtpViewModel passes INSTANCE to LazyKt.lazy to build verifyResult on first access.
 */
package com.dalvara.sfa.ui.auth.reset_password;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyResultFactory extends Lambda<MutableLiveData<Object>>
        implements Function0<MutableLiveData<Object>> {
    public static final VerifyResultFactory INSTANCE = new VerifyResultFactory(0);

    public VerifyResultFactory(int arity) {
        super(arity);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
