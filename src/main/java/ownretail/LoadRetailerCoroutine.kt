/*
 * Wraps one retailer-info request as a suspending block that returns the Retrofit response as it
 * is, so the caller checks its success and body.
 */
package ownretail

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.retailer_info.RetailerInfo
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * The trade-visibility search OwnRetailActivity starts: the retailer's info by EL number.
 */
class LoadRetailerCoroutine(
    private val retailerElNumber: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<BaseApiResponse<RetailerInfo>> {
    /**
     * The EL number goes to the service call as given, null included; nothing is checked here.
     */
    override suspend fun invoke(): Response<BaseApiResponse<RetailerInfo>> =
        RetrofitProvider.getApiService().getRetailerInfo(retailerElNumber)
}
