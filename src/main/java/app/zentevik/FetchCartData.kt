package app.zentevik

import app.api.RetrofitProvider
import com.dalvara.sfa.model.new_sale.NewSaleStockResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * The request AddToCartFragment starts for the seller's stock that can be sold to one retailer.
 */
class FetchCartData(
    private val retailerElNumber: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<NewSaleStockResponse> {
    override suspend fun invoke(): Response<NewSaleStockResponse> =
        RetrofitProvider.getApiService().getNewSaleStock(retailerElNumber)
}
