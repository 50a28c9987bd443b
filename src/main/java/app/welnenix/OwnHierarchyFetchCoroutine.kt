package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; call from a coroutine. It takes no filter parameters.
 */
suspend fun fetchOwnHierarchy() = RetrofitProvider.getApiService().getOwnFfWelneNixHierarchy()
