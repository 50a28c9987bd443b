package app.others

import app.api.RetrofitProvider

class LogoutCoroutine() : suspend () -> Any? {
    /** The (arity, completion) form Java callers construct it with; both are unused. */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(): Any? = logout()

    /**
     * No dispatcher switch or error handling; failures reach the caller.
     */
    suspend fun logout() = RetrofitProvider.getApiService().logout()
}
