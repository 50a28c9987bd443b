package com.dalvara.sfa.ui.retail_point.retailer_stock;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IxsaNoViewModel extends BaseViewModel {
    /**
     * Holds the stock LiveData, which MutableLiveDataFactory supplies empty.
     */
    public final Lazy stockLiveData$delegate = LazyKt.lazy(MutableLiveDataFactory.INSTANCE);
    /**
     * The name the fragment reads the holder by.
     */
    public final Lazy stockLiveData = stockLiveData$delegate;
}
