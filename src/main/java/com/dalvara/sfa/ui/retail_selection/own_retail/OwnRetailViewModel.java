package com.dalvara.sfa.ui.retail_selection.own_retail;

import com.dalvara.sfa.core.BaseViewModel;
import com.dalvara.sfa.ui.sale.route.LiveDataFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Results of the own-retailer search: searchResultLiveData for the unplanned-visit existence
 * check, retailerLiveData for the trade-visibility retailer info.
 */
public final class OwnRetailViewModel extends BaseViewModel {
    public final Lazy searchResultLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);
    public final Lazy retailerLiveData = LazyKt.lazy(LiveDataFactory.INSTANCE);
}
