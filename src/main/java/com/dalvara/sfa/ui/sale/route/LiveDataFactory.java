/*
 * Creates a fresh empty MutableLiveData on each call; RouteViewModel's lazy delegate calls the
 * shared INSTANCE once per view model.
 */
package com.dalvara.sfa.ui.sale.route;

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
