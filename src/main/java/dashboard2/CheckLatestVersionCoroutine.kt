package dashboard2

import app.api.RetrofitProvider

/**
 * Suspends until the response arrives, so call it only from a coroutine.
 */
suspend fun checkLatestVersion() = RetrofitProvider.apiService.getLatestVersion()
