/*
 * Holds two lazily created LiveData objects, one handed to the stock-loading request and one to
 * the return request. Each is made on its first getValue and reused after that.
 */
package com.dalvara.sfa.ui.stock_return;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ReturnStockViewModel extends BaseViewModel {

    public final Lazy simLiveData;
    public final Lazy returnResultLiveData;

    public ReturnStockViewModel() {
        this.simLiveData = LazyKt.lazy(ReturnStockSimLiveDataSupplier.INSTANCE);
        this.returnResultLiveData = LazyKt.lazy(ReturnStockResultLiveDataSupplier.INSTANCE);
    }

}
