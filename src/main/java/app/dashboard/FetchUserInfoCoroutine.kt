package app.dashboard

import app.api.RetrofitProvider

class FetchUserInfoCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchUserInfo()

    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun fetchUserInfo() = RetrofitProvider.getApiService().getUserInfo()
}
