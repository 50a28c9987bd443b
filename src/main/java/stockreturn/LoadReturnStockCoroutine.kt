package stockreturn

import app.api.RetrofitProvider

/**
 * Suspends while fetching the inventory list that serves as the return stock.
 */
suspend fun loadReturnStock() =  RetrofitProvider.apiService.getInventoryList()
