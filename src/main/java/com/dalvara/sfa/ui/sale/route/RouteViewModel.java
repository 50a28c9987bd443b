/*
 * Holds one lazily created live data holder for route pages. loadData passes through to
 * loadRetailList, which is empty here and overridden by subclasses such as NewSaleViewModel.
 */
package com.dalvara.sfa.ui.sale.route;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class RouteViewModel extends BaseViewModel {
    public final Lazy liveData$delegate = LazyKt.lazy(LiveDataFactory.INSTANCE);

    public final MutableLiveData<DataResource<?>> getLiveData() {
        // The first call creates the holder through the lazy delegate, and later calls return that
        // same holder.
        return (MutableLiveData) this.liveData$delegate.getValue();
    }

    public void loadData() {
        loadRetailList();
    }

    /**
     * The day pages (today, tomorrow, all retail) override this with their request.
     */
    public void loadRetailList() {
    }
}
