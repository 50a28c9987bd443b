/*
 * View model with no state of its own, used by RetailPointActivity.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point;

import com.dalvara.sfa.core.BaseViewModel;

public final class RetailPointViewModel extends BaseViewModel {
}
