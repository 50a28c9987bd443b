/*
 * Supplies the returned-stock view of an InventoryViewModel by requesting return history and
 * letting CoroutineLauncher post the outcome to stockLiveData.
 */
package com.dalvara.sfa.ui.dsr_inventory

import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel

class ReturnStockDsrInventoryViewModel : InventoryViewModel() {
    /**
     * Only startDate is sent with the request, which runs in viewModelScope and is cancelled when
     * the view model is cleared.
     */
    override fun loadInventory(startDate: String, endDate: String) {
        // load return stock data
        CoroutineLauncher.launch(
            viewModelScope,
            stockLiveData,
            call = { RetrofitProvider.getApiService().getInventoryReturnHistory(startDate) }
        )
    }
}
