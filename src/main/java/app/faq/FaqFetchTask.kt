package app.faq

import app.api.RetrofitProvider

/** Loads every FAQ entry; the raw service response is returned. */
class FaqFetchTask() : suspend () -> Any? {
    /** The (arity, completion) form Java callers construct it with; both are unused. */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getFaqs()
}
