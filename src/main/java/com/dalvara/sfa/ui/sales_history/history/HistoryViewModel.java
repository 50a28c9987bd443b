package com.dalvara.sfa.ui.sales_history.history;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base for history pages. Both live data holders are created lazily on first use; primary takes the
 * allocation (or withdraw) history, secondary the no-sales history.
 */
public class HistoryViewModel extends BaseViewModel {
    public final Lazy primaryLiveData$delegate = LazyKt.lazy(HistoryStateFactory.INSTANCE);
    public final Lazy<MutableLiveData<DataResource<?>>> secondaryLiveData = LazyKt.lazy(HistoryLiveDataFactory.INSTANCE);

    public final MutableLiveData<DataResource<?>> getPrimaryLiveData() {
        return (MutableLiveData) this.primaryLiveData$delegate.getValue();
    }

    /**
     * The load and select methods do nothing here; subclasses override the ones they need.
     */
    public void loadNoSalesMtdData(String code) {
    }

    public void loadNoSalesDataByDate(String code, String date) {
    }

    public void loadMtdData(String shopCode) {
    }

    public void loadDataByDateRange(String shopCode, String startDate, String endDate) {
    }

    public void loadDataByDate(String shopCode, String date) {
    }

    public void loadNoSalesDataByDateRange(String shopCode, String startDate, String endDate) {
    }

    public void selectItem(int position, String shopName) {
    }

    public void selectItemAt(int id, String shopCode) {
    }
}
