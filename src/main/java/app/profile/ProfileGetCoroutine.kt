package app.profile

import app.api.RetrofitProvider

internal class ProfileGetCoroutine{
    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun getProfile() = RetrofitProvider.getApiService().getProfile()
}
