package stockreturn

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRRequest
import com.dalvara.sfa.model.stockReturn.ReturnStockToDSRResponse
import retrofit2.Response

/**
 * Passes the request unchanged to returnStockToDistributor and suspends until it completes.
 */
suspend fun returnStockToDsr(request: ReturnStockToDSRRequest) = RetrofitProvider.apiService.returnStockToDistributor(request)

/** The submit call as a block that Java hands to CoroutineLauncher. */
class ReturnStockToDsrCoroutine(private val request: ReturnStockToDSRRequest) : suspend () -> Response<BaseApiResponse<ReturnStockToDSRResponse>> {
    /** The form the Java callers write: (request, continuation); the continuation is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(request: ReturnStockToDSRRequest, completion: Any?) : this(request)

    override suspend fun invoke() = returnStockToDsr(request)
}
