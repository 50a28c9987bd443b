package campaign

import app.api.RetrofitProvider

/** Loads every campaign group; the raw service response is returned. */
class LoadCampaignsCoroutine() : suspend () -> Any? {
    /** The (arity, completion) form Java callers construct it with; both are unused. */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getCampaigns()
}
