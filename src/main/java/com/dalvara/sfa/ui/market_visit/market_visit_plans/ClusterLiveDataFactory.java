/*
 * Returns a fresh, empty MutableLiveData on every invoke; WelneNixPlansViewModel passes the shared
 * INSTANCE, arity 0 for Function0, to LazyKt.lazy to build dhLiveData on first access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClusterLiveDataFactory extends Lambda implements Function0 {
    public static final ClusterLiveDataFactory INSTANCE = new ClusterLiveDataFactory(0);

    public ClusterLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
