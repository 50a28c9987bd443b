package app.inventory.details

import app.api.RetrofitProvider

/**
 * Matches the receive loader's argument order: itemId first, then docNumber, both forwarded
 * unchanged.
 */
suspend fun loadInventoryReturnHistoryList(itemId: String, docNumber: String) = RetrofitProvider.apiService.getInventoryReturnDetails(itemId, docNumber)
