package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; call from a coroutine. It takes no filter parameters.
 */
suspend fun fetchOwnHierarchy() = RetrofitProvider.getApiService().getOwnFfWelneNixHierarchy()

/** The own-FF hierarchy fetch as a block for CoroutineLauncher. */
class OwnHierarchyFetchCoroutine() : suspend () -> Any? {
    /** The callers' form: both arguments (a tag and a continuation slot) are not used. */
    constructor(tag: Int, unused: Any?) : this()

    override suspend fun invoke(): Any? = fetchOwnHierarchy()
}
