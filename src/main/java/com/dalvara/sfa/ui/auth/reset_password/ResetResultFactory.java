/*
 * Supplies a new MutableLiveData of Object, with no value set, on each invoke;
 * ForgetPasswordViewModel passes INSTANCE to LazyKt.lazy to build resetResult on first access.
 */
package com.dalvara.sfa.ui.auth.reset_password;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetResultFactory extends Lambda<MutableLiveData<Object>>
        implements Function0<MutableLiveData<Object>> {
    public static final ResetResultFactory INSTANCE = new ResetResultFactory(0);

    public ResetResultFactory(int arity) {
        super(arity);
    }

    @Override
    public final MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}
