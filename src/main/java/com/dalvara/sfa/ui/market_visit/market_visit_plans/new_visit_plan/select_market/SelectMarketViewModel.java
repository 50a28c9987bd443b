/*
 * Holds the LiveData objects of the select-market step; each one is created by its factory the
 * first time its Lazy value is read. geoSearchLiveData and resultLiveData reuse the dhLiveData and
 * clusterLiveData Lazy objects. They must stay declared after those fields, or they would copy
 * null.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectMarketViewModel extends BaseViewModel {

    public final Lazy geoLiveData = LazyKt.lazy(MarketListLiveData.INSTANCE);

    public final Lazy dhLiveData = LazyKt.lazy(MarketSearchLiveData.INSTANCE);

    public final Lazy clusterLiveData = LazyKt.lazy(SelectedMarketLiveData.INSTANCE);

    // The same holders under the names the helper classes use.
    public final Lazy geoSearchLiveData = dhLiveData;

    public final Lazy resultLiveData = clusterLiveData;

}
