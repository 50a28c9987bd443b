/*
 * Fetches an inventory details list through the shared Retrofit API service, and wraps that call
 * as a no-argument suspend function that holds its argument until it is invoked.
 */
package app.inventory.details

import app.api.RetrofitProvider
import com.dalvara.sfa.model.dsr_inventory.InventoryDetailsDataModel
import retrofit2.Response

suspend fun loadInventoryDetailsList(inventoryId: String) = RetrofitProvider.apiService.getInventoryListByProductName(inventoryId)

/** The details load as a block for CoroutineLauncher. */
class InventoryDetailsListLoader(private val inventoryItemName: String) : suspend () -> Response<InventoryDetailsDataModel> {
    // The stored item name is passed as the inventoryId argument, and each invoke makes a new
    // call.
    override suspend fun invoke() = loadInventoryDetailsList(inventoryItemName)
}
