/*
 * Supplies a new, empty MutableLiveData on every invoke. LoginViewModel passes the shared INSTANCE
 * to LazyKt.lazy to create its stateLiveData.
 */
package com.dalvara.sfa.ui.auth.login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginLiveDataFactoryB extends Lambda implements Function0 {
    public static final LoginLiveDataFactoryB INSTANCE = new LoginLiveDataFactoryB(0);
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }

    public LoginLiveDataFactoryB(int arity) {
        super(arity);
    }
}
