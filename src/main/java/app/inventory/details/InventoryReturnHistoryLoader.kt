package app.inventory.details

import app.api.RetrofitProvider
import com.dalvara.sfa.model.dsr_inventory.InventoryDetailsDataModel
import retrofit2.Response

/**
 * Matches the receive loader's argument order: itemId first, then docNumber, both forwarded
 * unchanged.
 */
suspend fun loadInventoryReturnHistoryList(itemId: String, docNumber: String) = RetrofitProvider.apiService.getInventoryReturnDetails(itemId, docNumber)

/** The return-history load as a block for CoroutineLauncher: the date goes first, then the product name. */
class InventoryReturnHistoryLoader(private val selectedDate: String, private val inventoryItemName: String) : suspend () -> Response<InventoryDetailsDataModel> {
    override suspend fun invoke() = loadInventoryReturnHistoryList(selectedDate, inventoryItemName)
}
