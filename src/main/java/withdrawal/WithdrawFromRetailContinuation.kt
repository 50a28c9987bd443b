package withdrawal

import com.dalvara.sfa.model.withdraw_from_retail.WithdrawFromRetailRequest
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.new_sale.StockTransactionResponse
import retrofit2.Response

import app.api.RetrofitProvider

/**
 * Wraps both arguments in a request and returns the API result as is; nothing is caught here.
 */
suspend fun withdrawFromRetail(retailId: String, itemIds: List<String>): Response<BaseApiResponse<StockTransactionResponse>> {
    val request = WithdrawFromRetailRequest(retailId, itemIds)
    return RetrofitProvider.getApiService().withdrawStockFromRetailer(request)
}

/** The withdraw call as a block that Java hands to CoroutineLauncher. */
class WithdrawFromRetailContinuation(private val retailId: String, private val itemIds: List<String>) :
    suspend () -> Response<BaseApiResponse<StockTransactionResponse>> {
    override suspend fun invoke() = withdrawFromRetail(retailId, itemIds)
}
