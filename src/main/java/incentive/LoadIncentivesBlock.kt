package incentive

import app.api.RetrofitProvider

/** Loads the seller's incentives; the raw service response is returned. */
class LoadIncentivesBlock : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getDsrIncentive()
}
