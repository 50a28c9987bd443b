/*
 * Holds one MutableLiveData for the retailers list screen, created on the first getValue and
 * shared by every later caller.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans.retailer_list;

import com.dalvara.sfa.core.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RetailersListViewModel extends BaseViewModel {
    public final Lazy liveData$delegate = LazyKt.lazy(() -> new MutableLiveData<>());
}
