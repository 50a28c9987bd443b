package campaign

import app.api.RetrofitProvider

/** Loads every campaign group; the raw service response is returned. */
class LoadCampaignsCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getCampaigns()
}
