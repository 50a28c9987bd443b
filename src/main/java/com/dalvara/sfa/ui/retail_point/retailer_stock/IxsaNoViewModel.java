package com.dalvara.sfa.ui.retail_point.retailer_stock;

import com.dalvara.sfa.core.BaseViewModel;

import ra.g_2;
import ra.h_2;

public final class IxsaNoViewModel extends BaseViewModel {
    /**
     * Holds the stock LiveData, which MutableLiveDataFactory supplies empty.
     */
    public final g_2 stockLiveData$delegate = h_2.b(MutableLiveDataFactory.INSTANCE);
}
