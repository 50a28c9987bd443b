package cart

import app.api.RetrofitProvider
import com.dalvara.sfa.model.sim_stock.SimStockResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * The request CartSimActivity starts for the seller's SIMs of one product.
 */
class CartSimRequest(
    private val productName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<SimStockResponse> {
    override suspend fun invoke(): Response<SimStockResponse> =
        RetrofitProvider.getApiService().getSimStockByProductName(productName)
}
