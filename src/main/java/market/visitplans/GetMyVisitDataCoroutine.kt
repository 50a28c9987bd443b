package market.visitplans

import app.api.RetrofitProvider

class GetMyVisitDataCoroutine(
    private val query: String
) : suspend () -> Any? {
    /**
     * The query goes to the service unchanged, and the response is returned untyped.
     */
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getOwnWelneNixPlans(query)
}
