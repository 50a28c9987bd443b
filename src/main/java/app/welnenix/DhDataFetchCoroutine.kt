package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; call from a coroutine. query is passed through unchanged.
 */
suspend fun fetchDhData(query: String) = RetrofitProvider.getApiService().getDistributionHouses(query)

/** The DH fetch as a block for CoroutineLauncher. */
class DhDataFetchCoroutine(private val query: String) : suspend () -> Any? {
    /** The callers' form: the second argument (a continuation slot) is not used. */
    constructor(query: String, unused: Any?) : this(query)

    override suspend fun invoke(): Any? = fetchDhData(query)
}
