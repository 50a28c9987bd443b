package app.dashboard

import app.api.RetrofitProvider

class FetchUserInfoCoroutine {
    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun fetchUserInfo() = RetrofitProvider.getApiService().getUserInfo()
}
