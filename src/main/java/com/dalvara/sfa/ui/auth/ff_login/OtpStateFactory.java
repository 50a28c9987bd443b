/*
 * Supplies a new, empty MutableLiveData each time invoke runs; OwnFFLoginViewModel gives the
 * shared INSTANCE to Kotlin's lazy to build its otp state.
 */
package com.dalvara.sfa.ui.auth.ff_login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OtpStateFactory extends Lambda implements Function0 {
    public static final OtpStateFactory INSTANCE = new OtpStateFactory(0);

    public OtpStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
