package app.welnenix

import app.api.RetrofitProvider

/**
 * Argument order must match getWelneNixPlans: date, area, region, cluster, DH.
 */
suspend fun fetchMarketData(date: String, areaId: String, regionId: String, clusterId: String, dhId: String) =
    RetrofitProvider.getApiService().getWelneNixPlans(date, areaId, regionId, clusterId, dhId)

/** The plan search as a block for CoroutineLauncher. */
class MarketDataFetchCoroutine(
    private val date: String,
    private val areaId: String,
    private val regionId: String,
    private val clusterId: String,
    private val dhId: String,
) : suspend () -> Any? {
    /** The callers' form: the last argument (a continuation slot) is not used. */
    constructor(date: String, areaId: String, regionId: String, clusterId: String, dhId: String, unused: Any?) :
        this(date, areaId, regionId, clusterId, dhId)

    override suspend fun invoke(): Any? = fetchMarketData(date, areaId, regionId, clusterId, dhId)
}
