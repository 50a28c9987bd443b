package market.visitplans

import app.api.RetrofitProvider

class GetMyVisitDataCoroutine(
    private val query: String
) : suspend () -> Any? {
    /** The callers' form: the second argument (a continuation slot) is not used. */
    constructor(query: String, unused: Any?) : this(query)

    /**
     * The query goes to the service unchanged, and the response is returned untyped.
     */
    override suspend fun invoke(): Any? = RetrofitProvider.apiService.getMyVisitData(query)
}
