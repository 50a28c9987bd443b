package com.dalvara.sfa.ui.auth.login;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Zero-argument factory whose invoke returns a fresh, empty MutableLiveData on every call.
 */
public final class LoginLiveDataFactoryA extends l_2 implements a_2 {
    public static final LoginLiveDataFactoryA INSTANCE = new LoginLiveDataFactoryA(0);
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }

    public LoginLiveDataFactoryA(int arity) {
        super(arity);
    }
}
