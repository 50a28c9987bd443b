package com.dalvara.sfa.ui.sales_history.history;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base for history pages. Both live data holders are created lazily on first use, and only the
 * primary one has a getter.
 * Primary takes the allocation (or withdraw) history, secondary the no-sales history.
 */
public class HistoryViewModel extends BaseViewModel {
    public final Lazy primaryLiveData$delegate = LazyKt.lazy(HistoryStateFactory.INSTANCE);
    public final Lazy secondaryLiveData$delegate = LazyKt.lazy(HistoryLiveDataFactory.INSTANCE);
    // The same holder under the name the screens read.
    @SuppressWarnings("unchecked")
    public final Lazy<MutableLiveData<DataResource<?>>> secondaryLiveData = secondaryLiveData$delegate;

    public final MutableLiveData<DataResource<?>> getPrimaryLiveData() {
        return (MutableLiveData) this.primaryLiveData$delegate.getValue();
    }

    /**
     * The filter, log and select methods do nothing here; subclasses override the ones they need.
     * (The filter and log methods pass on to the load method the subclasses override.)
     */
    public void filterByCode(String query) {
        loadNoSalesMtdData(query);
    }

    public void filterByDate(String year, String month) {
        loadNoSalesDataByDate(year, month);
    }

    public void filterByShop(String shopId) {
        loadMtdData(shopId);
    }

    public void filterByDateRange(String startDate, String endDate, String shopId) {
        loadDataByDateRange(shopId, startDate, endDate);
    }

    public void logEvent(String eventName, String message) {
        loadDataByDate(eventName, message);
    }

    public void logEventDetail(String eventName, String details, String timestamp) {
        loadNoSalesDataByDateRange(eventName, details, timestamp);
    }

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
