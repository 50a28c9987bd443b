/*
 * Supplies a new MutableLiveData of Boolean, with no value set, on each invoke; OtpLoginViewModel
 * hands INSTANCE to LazyKt.lazy so the loading holder appears on first use.
 */
package com.dalvara.sfa.ui.auth.otp_login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingFactory extends Lambda<MutableLiveData<Boolean>>
        implements Function0<MutableLiveData<Boolean>> {
    public static final LoadingFactory INSTANCE = new LoadingFactory(0);

    public LoadingFactory(int arity) {
        super(arity);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>();
    }
}
