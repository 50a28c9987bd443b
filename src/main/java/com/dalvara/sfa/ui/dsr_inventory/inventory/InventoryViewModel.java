package com.dalvara.sfa.ui.dsr_inventory.inventory;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import app.api.DataResource;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the stock, shared and Uri live data. The load and refresh methods are empty here, and the
 * class is open to subclassing.
 */
public class InventoryViewModel extends BaseViewModel {

    public final Lazy<MutableLiveData<Object>> stockLiveData = LazyKt.lazy(StockLiveDataFactory.INSTANCE);
    public final Lazy<MutableLiveData<Object>> sharedLiveData = LazyKt.lazy(SharedLiveDataFactory.INSTANCE);
    public final Lazy<MutableLiveData<DataResource<Uri>>> uriLiveData = LazyKt.lazy(UriLiveDataFactory.INSTANCE);

    /**
     * Applies the default arguments selected by the bit mask.
     */
    public static void loadInventory$default(InventoryViewModel inventoryViewModel, String str, int i) {
        // Bit 1 replaces startDate with "".
        if ((i & 1) != 0) {
            str = "";
        }
        String endDate = null;
        // Bit 2 sets endDate to "". For example, a mask of 3 calls loadInventory("", "").
        if ((i & 2) != 0) {
            endDate = "";
        }
        inventoryViewModel.loadInventory(str, endDate);
    }

    /** The name the screens call loadInventory$default by. */
    public static void loadStock(InventoryViewModel inventoryViewModel, String str, int i) {
        loadInventory$default(inventoryViewModel, str, i);
    }

    public final MutableLiveData<DataResource<Uri>> getUriLiveData() {
        // An unchecked cast; the element type of the stored live data is not enforced.
        return (MutableLiveData<DataResource<Uri>>) this.uriLiveData.getValue();
    }

    public void loadInventory(String startDate, String endDate) {
        //do nothing
    }

    public void onRefresh() {
        //do nothing
    }

    /** The receive view's extra load: the refresh of the acknowledgement count. */
    public void loadReceiveStock() {
        onRefresh();
    }

    public void onUriGranted(Uri uri) {
        //do nothing
    }

    public void clearData() {
        //do nothing
    }

    /** The download the screen starts; the receive view model overrides it. */
    public void downloadSummaryToDownloads() {
        clearData();
    }
}
