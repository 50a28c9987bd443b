package app.elvivik.coroutines

import app.api.RetrofitProvider

/**
 * Each call goes straight to the API; nothing here caches the reasons.
 */
suspend fun loadNoSalesReasons() = RetrofitProvider.getApiService().getNoSalesReasons()

/** The reason load as a block for CoroutineLauncher. */
class LoadNoSalesReasonsCoroutine() : suspend () -> Any? {
    /** The callers' form: both arguments (a tag and a continuation slot) are not used. */
    constructor(tag: Int, unused: Any?) : this()

    override suspend fun invoke(): Any? = loadNoSalesReasons()
}
