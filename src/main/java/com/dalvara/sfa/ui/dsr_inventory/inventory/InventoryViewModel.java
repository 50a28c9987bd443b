package com.dalvara.sfa.ui.dsr_inventory.inventory;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.dalvara.sfa.core.BaseViewModel;

import app.api.DataResource;

import ra.g_2;
import ra.h_2;

/**
 * Holds the stock, shared and Uri live data. The load and refresh methods are empty here, and the
 * class is open to subclassing.
 */
public class InventoryViewModel extends BaseViewModel {

    public final g_2 stockLiveData = h_2.b(StockLiveDataFactory.INSTANCE);
    public final g_2 sharedLiveData = h_2.b(SharedLiveDataFactory.INSTANCE);
    public final g_2 uriLiveData = h_2.b(UriLiveDataFactory.INSTANCE);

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

    public void onUriGranted(Uri uri) {
        //do nothing
    }

    public void clearData() {
        //do nothing
    }
}
