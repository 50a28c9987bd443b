package app.inventory.details

import app.api.RetrofitProvider

/**
 * Suspends, so call it from a coroutine; itemId and docNumber are passed on in this order.
 */
suspend fun loadInventoryReceiveHistoryList(itemId: String, docNumber: String) = RetrofitProvider.apiService.getInventoryReceiveDetails(itemId, docNumber)
