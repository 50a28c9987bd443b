package com.dalvara.sfa.ui.auth.login;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Zero-argument factory whose invoke returns a fresh, empty MutableLiveData on every call.
 */
public final class LoginLiveDataFactoryC extends l_2 implements a_2 {
    public static final LoginLiveDataFactoryC INSTANCE = new LoginLiveDataFactoryC(0);
    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }

    public LoginLiveDataFactoryC(int arity) {
        super(arity);
    }
}
