package retailers

import app.api.RetrofitProvider

/**
 * Loads the retailers of one visit plan; the raw service response is returned.
 */
class LoadRetailersAction(private val planId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getPlanRetailers(planId)
}
