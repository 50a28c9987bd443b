package app.inventory.details

import app.api.RetrofitProvider
import com.dalvara.sfa.model.dsr_inventory.InventoryDetailsDataModel
import retrofit2.Response

/**
 * Suspends, so call it from a coroutine; itemId and docNumber are passed on in this order.
 */
suspend fun loadInventoryReceiveHistoryList(itemId: String, docNumber: String) = RetrofitProvider.apiService.getInventoryReceiveDetails(itemId, docNumber)

/** The receive-history load as a block for CoroutineLauncher: the date goes first, then the product name. */
class InventoryReceiveHistoryLoader(private val selectedDate: String, private val inventoryItemName: String) : suspend () -> Response<InventoryDetailsDataModel> {
    override suspend fun invoke() = loadInventoryReceiveHistoryList(selectedDate, inventoryItemName)
}
