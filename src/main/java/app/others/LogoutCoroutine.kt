package app.others

import app.api.RetrofitProvider

internal class LogoutCoroutine {
    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun logout() = RetrofitProvider.getApiService().logout()
}
