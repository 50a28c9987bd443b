package com.dalvara.sfa.ui.sales_history.history;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.core.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base for history pages. Both live data holders are created lazily on first use, and only the
 * primary one has a getter.
 */
public class HistoryViewModel extends BaseViewModel {
    public final Lazy primaryLiveData$delegate = LazyKt.lazy(HistoryStateFactory.INSTANCE);
    public final Lazy secondaryLiveData$delegate = LazyKt.lazy(HistoryLiveDataFactory.INSTANCE);

    public final MutableLiveData<DataResource<?>> getPrimaryLiveData() {
        return (MutableLiveData) this.primaryLiveData$delegate.getValue();
    }

    /**
     * The filter, log and select methods do nothing here; subclasses override the ones they need.
     */
    public void filterByCode(String query) {
    }

    public void filterByDate(String year, String month) {
    }

    public void filterByShop(String shopId) {
    }

    public void filterByDateRange(String startDate, String endDate, String shopId) {
    }

    public void logEvent(String eventName, String message) {
    }

    public void logEventDetail(String eventName, String details, String timestamp) {
    }

    public void selectItem(int position, String shopName) {
    }

    public void selectItemAt(int id, String shopCode) {
    }
}
