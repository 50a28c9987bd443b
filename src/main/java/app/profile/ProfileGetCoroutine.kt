/*
 * Suspend block whose invocation returns the API service's profile fetch result.
 */
package app.profile

import app.api.RetrofitProvider

class ProfileGetCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = getProfile()

    suspend fun getProfile() = RetrofitProvider.getApiService().getProfile()
}
