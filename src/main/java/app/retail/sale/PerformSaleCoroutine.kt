/*
 * Sends a sell-to-retailer request through the shared Retrofit API service, optionally with
 * details of a visit. performSale builds a NewSaleRequest from its arguments and the fields of
 * VisitData, then awaits sellToRetailer. PerformSaleCoroutine wraps that same call as a suspend
 * function with no arguments, so it can be started later.
 */
package app.retail.sale

import app.api.RetrofitProvider
import com.dalvara.sfa.model.new_sale.NewSaleRequest
import com.dalvara.sfa.model.visit_data.VisitData

suspend fun performSale(cart_id: String, retailer: Int, product_id: List<String>, type: String,  visitData: VisitData?) = run  {

            // When visitData is null, every visit field below is null, but the request is still
            // built and sent.
            val visitedFaceMatch = visitData?.visitedFaceMatch
            val visitStatus = visitData?.visitStatus

            // visitId is turned into a String here, and a null visitId stays null because of the
            // safe call.
            val visitId = visitData?.visitId?.toString()
            val visitedLatitude = visitData?.visitedLatitude
            val visitedLongitude = visitData?.visitedLongitude
            val distance = visitData?.distance

    val reqBody : NewSaleRequest = NewSaleRequest(cart_id, retailer, product_id, type,  visitStatus, visitedFaceMatch, visitId, visitedLatitude, visitedLongitude, distance)
    val recentVisits =  RetrofitProvider.getApiService().sellToRetailer(reqBody)
    return@run recentVisits
}

/**
 * The sale request that retail.RetailPagerAdapter starts; runs performSale with its arguments.
 */
class PerformSaleCoroutine(
    private val retailerElNumber: String,
    private val easyRechargeAmount: Int,
    private val simSerials: List<String>,
    private val dsrPin: String,
    private val visitData: VisitData?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> retrofit2.Response<com.dalvara.sfa.core.BaseApiResponse<com.dalvara.sfa.model.new_sale.StockTransactionResponse>> {
    /**
     * The arguments go in by position: retailerElNumber becomes cart_id, easyRechargeAmount
     * becomes retailer, simSerials becomes product_id and dsrPin becomes type.
     */
    override suspend fun invoke() =
        performSale(retailerElNumber, easyRechargeAmount, simSerials, dsrPin, visitData)
}
