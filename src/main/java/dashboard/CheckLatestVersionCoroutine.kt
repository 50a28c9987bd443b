package dashboard

import app.api.RetrofitProvider

/**
 * Suspends until the response arrives, so call it only from a coroutine.
 */
/** The block form DashboardActivity launches. */
class CheckLatestVersionCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = checkLatestVersion()
}

suspend fun checkLatestVersion() = RetrofitProvider.apiService.getLatestVersion()
