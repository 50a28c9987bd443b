/*
 * An empty view model; it adds nothing to BaseViewModel and serves only as the activity's type
 * argument.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan;

import com.dalvara.sfa.core.BaseViewModel;

public final class NewVisitPlanViewModel extends BaseViewModel {
}
