package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_market;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

/**
 * Each field is built from its own LiveData factory singleton, one holder per field.
 */
public final class SelectMarketViewModel extends BaseViewModel {

    public final g_2 marketList = h_2.b(MarketListLiveData.INSTANCE);

    public final g_2 marketSearch = h_2.b(MarketSearchLiveData.INSTANCE);

    public final g_2 selectedMarket = h_2.b(SelectedMarketLiveData.INSTANCE);

}
