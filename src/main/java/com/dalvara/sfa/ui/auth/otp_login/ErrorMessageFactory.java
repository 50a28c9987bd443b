/*
 * Supplies a new MutableLiveData of String, with no value set, each time it is invoked;
 * OtpLoginViewModel passes the shared INSTANCE to LazyKt.lazy so errorMessage is built on first
 * access.
 */
package com.dalvara.sfa.ui.auth.otp_login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageFactory extends Lambda<MutableLiveData<String>>
        implements Function0<MutableLiveData<String>> {
    public static final ErrorMessageFactory INSTANCE = new ErrorMessageFactory(0);

    public ErrorMessageFactory(int arity) {
        super(arity);
    }

    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<>();
    }
}
