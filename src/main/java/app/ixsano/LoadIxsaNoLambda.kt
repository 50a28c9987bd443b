package app.ixsano

import app.api.RetrofitProvider
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.retailer_inventory_summary.RetailerInventorySummary
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * The request IxsaNoFragment starts for a retailer's stock summary. As with the performance tab,
 * every user type other than DSR gets the market-visit endpoint.
 */
class LoadIxsaNoLambda(
    private val retailerElNumber: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<BaseApiResponse<RetailerInventorySummary>> {
    override suspend fun invoke(): Response<BaseApiResponse<RetailerInventorySummary>> =
        if (AppManager.getInstance().session.userType != "DSR") {
            RetrofitProvider.getApiService().getWelneNixIxsaNoSummary(retailerElNumber)
        } else {
            RetrofitProvider.getApiService().getRetailerInventorySummary(retailerElNumber)
        }
}
