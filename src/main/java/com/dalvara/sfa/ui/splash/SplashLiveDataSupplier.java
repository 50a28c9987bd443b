/*
 * Zero-argument Kotlin function that creates a new, empty MutableLiveData each time it is invoked;
 * its shared INSTANCE is what SplashViewModel passes to LazyKt.lazy.
 */
package com.dalvara.sfa.ui.splash;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashLiveDataSupplier extends Lambda implements Function0 {
    public static final SplashLiveDataSupplier INSTANCE = new SplashLiveDataSupplier(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }

    public SplashLiveDataSupplier(int arity) {
        super(arity);
    }
}
