package withdrawal

import com.dalvara.sfa.model.withdraw_from_retail.WithdrawFromRetailRequest
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.new_sale.StockTransactionResponse
import retrofit2.Response

import app.api.RetrofitProvider

/**
 * Wraps both arguments in a request and returns the API result as is; nothing is caught here.
 */
suspend fun withdrawFromRetail(retailId: String, itemIds: List<String>): Any? {
    val request = WithdrawFromRetailRequest(retailId, itemIds)
    return RetrofitProvider.getApiService().withdrawStockFromRetailer(request)
}

/** The withdraw call as a block that Java hands to CoroutineLauncher. */
class WithdrawFromRetailContinuation(private val retailId: String, private val itemIds: List<String>) :
    suspend () -> Response<BaseApiResponse<StockTransactionResponse>> {
    /** The form the Java callers write: (..., continuation); the continuation is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(retailId: String, itemIds: List<String>, completion: Any?) : this(retailId, itemIds)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = withdrawFromRetail(retailId, itemIds) as Response<BaseApiResponse<StockTransactionResponse>>
}
