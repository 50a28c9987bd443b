/*
 * Keeps the route step's list LiveData behind a Lazy, which RouteListLiveData creates on first
 * access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectRouteViewModel extends BaseViewModel {

    public final Lazy routeList = LazyKt.lazy(RouteListLiveData.INSTANCE);

}
