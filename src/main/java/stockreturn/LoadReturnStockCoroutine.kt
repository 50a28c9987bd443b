package stockreturn

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.ui.stock_return.ReturnStockDataModel
import retrofit2.Response

/**
 * Suspends while fetching the inventory list that serves as the return stock.
 */
suspend fun loadReturnStock() =  RetrofitProvider.apiService.getInventoryList()

/** The load as a block that Java hands to CoroutineLauncher. */
class LoadReturnStockCoroutine() : suspend () -> Response<BaseApiResponse<ReturnStockDataModel>> {
    /** The form the Java callers write: (arity, continuation), both unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke() = loadReturnStock()
}
