package app.dashboard

import app.api.RetrofitProvider

class LoadCurrentBalanceCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = loadCurrentBalance()

    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun loadCurrentBalance() = RetrofitProvider.getApiService().getCheckBalance()
}
