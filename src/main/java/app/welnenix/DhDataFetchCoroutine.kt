package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; call from a coroutine. query is passed through unchanged.
 */
suspend fun fetchDhData(query: String) = RetrofitProvider.getApiService().getDistributionHouses(query)
