package app.dashboard

import app.api.RetrofitProvider

class LoadCurrentBalanceCoroutine {
    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun loadCurrentBalance() = RetrofitProvider.getApiService().getCheckBalance()
}
