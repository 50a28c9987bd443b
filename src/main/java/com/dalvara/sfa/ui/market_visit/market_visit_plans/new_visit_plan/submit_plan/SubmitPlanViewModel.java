package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.submit_plan;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Holds only the submit state, built from SubmitStateLiveData's factory.
 */
public final class SubmitPlanViewModel extends BaseViewModel {

    public final g_2 submitState = h_2.b(SubmitStateLiveData.INSTANCE);

}
