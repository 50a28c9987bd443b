package app.dashboard

import app.api.RetrofitProvider

class LoadCurrentBalanceCoroutine() : suspend () -> Any? {
    /** The (arity, completion) form Java callers construct it with; both are unused. */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(): Any? = loadCurrentBalance()

    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun loadCurrentBalance() = RetrofitProvider.getApiService().getCheckBalance()
}
