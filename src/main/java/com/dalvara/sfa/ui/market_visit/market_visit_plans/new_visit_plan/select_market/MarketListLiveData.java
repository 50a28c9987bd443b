/*
 * A zero-argument Kotlin function that returns a new MutableLiveData each time it is invoked.
 * SelectMarketViewModel passes its INSTANCE to LazyKt.lazy, so geoLiveData gets one LiveData on
 * first access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class MarketListLiveData extends Lambda implements Function0 {

    public static final MarketListLiveData INSTANCE = new MarketListLiveData(0);

    public MarketListLiveData(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
