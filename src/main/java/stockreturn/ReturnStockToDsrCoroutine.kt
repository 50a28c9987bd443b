package stockreturn

import app.api.RetrofitProvider
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRRequest

/**
 * Passes the request unchanged to returnStockToDistributor and suspends until it completes.
 */
suspend fun returnStockToDsr(request: ReturnStockToDSRRequest) = RetrofitProvider.apiService.returnStockToDistributor(request)
