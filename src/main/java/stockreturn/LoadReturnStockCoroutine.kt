package stockreturn

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.ui.stock_return.ReturnStockDataModel
import retrofit2.Response

/**
 * Suspends while fetching the inventory list that serves as the return stock.
 */
suspend fun loadReturnStock() =  RetrofitProvider.getApiService().getInventoryList()

/** The load as a block that Java hands to CoroutineLauncher. */
class LoadReturnStockCoroutine : suspend () -> Response<BaseApiResponse<ReturnStockDataModel>> {
    override suspend fun invoke() = loadReturnStock()
}
