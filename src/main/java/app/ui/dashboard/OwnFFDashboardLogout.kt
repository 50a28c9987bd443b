/*
 * Sends the logout request through the shared Retrofit API service, from a coroutine.
 */
package app.ui.dashboard

import app.api.RetrofitProvider

suspend fun logout() = RetrofitProvider.getApiService().logout()
