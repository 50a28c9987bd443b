/*
 * A zero-argument Kotlin function that returns a new MutableLiveData on each invoke. Its shared
 * INSTANCE is handed to LazyKt.lazy, so the routeList holder of SelectRouteViewModel is built on
 * first access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class RouteListLiveData extends Lambda implements Function0 {
    public static final RouteListLiveData INSTANCE = new RouteListLiveData(0);

    public RouteListLiveData(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
