package withdrawal

import com.dalvara.sfa.model.withdraw_from_retail.WithdrawFromRetailRequest

import app.api.RetrofitProvider

/**
 * Wraps both arguments in a request and returns the API result as is; nothing is caught here.
 */
suspend fun withdrawFromRetail(retailId: String, itemIds: List<String>): Any? {
    val request = WithdrawFromRetailRequest(retailId, itemIds)
    return RetrofitProvider.getApiService().withdrawStockFromRetailer(request)
}
