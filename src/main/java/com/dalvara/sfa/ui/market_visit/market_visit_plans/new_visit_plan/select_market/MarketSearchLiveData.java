/*
 * A zero-argument Kotlin function that returns a new MutableLiveData on each invoke. Its shared
 * INSTANCE backs the dhLiveData Lazy in SelectMarketViewModel, which creates the holder on first
 * access.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class MarketSearchLiveData extends Lambda implements Function0 {
    public static final MarketSearchLiveData INSTANCE = new MarketSearchLiveData(0);

    public MarketSearchLiveData(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
