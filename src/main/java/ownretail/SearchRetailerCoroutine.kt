package ownretail

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.market_visit_unplanned.RetailerExistenceData
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * The unplanned-visit search OwnRetailActivity starts: does a retailer with this EL number exist.
 */
class SearchRetailerCoroutine(
    private val retailerEl: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<BaseApiResponse<RetailerExistenceData>> {
    override suspend fun invoke(): Response<BaseApiResponse<RetailerExistenceData>> =
        RetrofitProvider.getApiService().checkRetailerExistence(retailerEl)
}
