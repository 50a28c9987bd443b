/*
 * Kotlin zero-argument function that builds a new MutableLiveData on each call. WithdrawViewModel
 * passes its shared INSTANCE to a lazy initializer.
 */
package com.dalvara.sfa.ui.withdraw;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda implements Function0 {

    public static final LiveDataFactory INSTANCE = new LiveDataFactory(0);

    public LiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
