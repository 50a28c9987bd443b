package submitplan

import app.api.RetrofitProvider
import com.dalvara.sfa.model.market_visit_create.WelneNixPlanCreateRequest

/**
 * Creates a market visit plan from the submit step; the raw service response is returned.
 */
class SubmitPlanCoroutine(
    private val dhId: Long?,
    private val routes: List<Long>?,
    private val areaGeoId: Long?,
    private val lastDateOfVisit: String?,
    private val clusterGeoId: Long?,
    private val regionGeoId: Long?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().createWelneNixPlan(
        WelneNixPlanCreateRequest(dhId, routes, areaGeoId, lastDateOfVisit, clusterGeoId, regionGeoId)
    )
}
