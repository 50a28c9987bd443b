/*
 * Keeps the submit step's result LiveData behind a Lazy, which SubmitStateLiveData creates the
 * first time it is read.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.submit_plan;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SubmitPlanViewModel extends BaseViewModel {

    public final Lazy submitResult = LazyKt.lazy(SubmitStateLiveData.INSTANCE);

}
