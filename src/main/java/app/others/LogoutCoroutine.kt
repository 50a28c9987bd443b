package app.others

import app.api.RetrofitProvider

class LogoutCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = logout()

    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun logout() = RetrofitProvider.getApiService().logout()
}
