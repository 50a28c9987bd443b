/*
 * A zero-argument Kotlin function that returns a new MutableLiveData on each invoke. Its shared
 * INSTANCE backs the submitResult Lazy of SubmitPlanViewModel, created on first access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.submit_plan;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class SubmitStateLiveData extends Lambda implements Function0 {
    public static final SubmitStateLiveData INSTANCE = new SubmitStateLiveData(0);

    public SubmitStateLiveData(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
