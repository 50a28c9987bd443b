package app.inventory.details

import app.api.RetrofitProvider

/**
 * Sends inventoryId unchanged to the product-name lookup; the return type comes from that service
 * call.
 */
suspend fun loadInventoryDetailsList(inventoryId: String) = RetrofitProvider.apiService.getInventoryListByProductName(inventoryId)
