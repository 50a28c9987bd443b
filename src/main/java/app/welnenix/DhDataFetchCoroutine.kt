package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; call from a coroutine. query is passed through unchanged.
 */
suspend fun fetchDhData(query: String) = RetrofitProvider.getApiService().getDistributionHouses(query)

/** The DH fetch as a block for CoroutineLauncher. */
class DhDataFetchCoroutine(private val query: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchDhData(query)
}
