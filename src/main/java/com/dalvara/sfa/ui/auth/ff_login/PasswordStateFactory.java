/*
 * Supplies a new, empty MutableLiveData each time invoke runs; OwnFFLoginViewModel gives the
 * shared INSTANCE to Kotlin's lazy to build its password state.
 */
package com.dalvara.sfa.ui.auth.ff_login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PasswordStateFactory extends Lambda implements Function0 {
    public static final PasswordStateFactory INSTANCE = new PasswordStateFactory(0);

    public PasswordStateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
