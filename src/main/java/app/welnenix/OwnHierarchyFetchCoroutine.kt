package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; call from a coroutine. It takes no filter parameters.
 */
suspend fun fetchOwnHierarchy() = RetrofitProvider.getApiService().getOwnFfWelneNixHierarchy()

/** The own-FF hierarchy fetch as a block for CoroutineLauncher. */
class OwnHierarchyFetchCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchOwnHierarchy()
}
