package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Holds only the route list, built from RouteListLiveData's shared factory.
 */
public final class SelectRouteViewModel extends BaseViewModel {

    public final g_2 routeList = h_2.b(RouteListLiveData.INSTANCE);

}
