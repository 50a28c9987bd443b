/*
 * Each invoke returns a new, empty MutableLiveData; the shared zero-arity INSTANCE is what
 * WelneNixPlansViewModel hands LazyKt.lazy to create planLiveData on first use.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlanLiveDataFactory extends Lambda implements Function0 {
    public static final PlanLiveDataFactory INSTANCE = new PlanLiveDataFactory(0);

    public PlanLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
