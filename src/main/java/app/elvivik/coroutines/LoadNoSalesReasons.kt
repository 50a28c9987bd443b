package app.elvivik.coroutines

import app.api.RetrofitProvider

/**
 * Each call goes straight to the API; nothing here caches the reasons.
 */
suspend fun loadNoSalesReasons() = RetrofitProvider.getApiService().getNoSalesReasons()

/** The reason load as a block for CoroutineLauncher. */
class LoadNoSalesReasonsCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = loadNoSalesReasons()
}
