/*
 * Supplies the stock view of an InventoryViewModel by requesting the inventory summary and letting
 * CoroutineLauncher post the outcome to stockLiveData.
 */
package com.dalvara.sfa.ui.dsr_inventory

import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel

class MyStockDsrInventoryViewModel : InventoryViewModel() {
    /**
     * The request runs in viewModelScope, so it is cancelled when this view model is cleared.
     */
    override fun loadInventory(startDate: String, endDate: String) {
        // load stock data
        CoroutineLauncher.launch(
            viewModelScope,
            stockLiveData,
            call = { RetrofitProvider.getApiService().getInventorySummary() }
        )
    }
}
