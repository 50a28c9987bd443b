package incentive

import app.api.RetrofitProvider

/** Loads the seller's incentives; the raw service response is returned. */
class LoadIncentivesBlock() : suspend () -> Any? {
    /** The (arity, completion) form Java callers construct it with; both are unused. */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getDsrIncentive()
}
