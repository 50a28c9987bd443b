package acknowledge

import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.common.StatusResponse
import com.dalvara.sfa.model.dsr_inventory.AckSubmitDataModel
import retrofit2.Response

/**
 * Failures are not caught here and reach the caller.
 */
suspend fun ackSubmitCoroutine(ackSubmitData: AckSubmitDataModel) =
        RetrofitProvider.getApiService().acknowledgeInventory(ackSubmitData)

/** The submit call as a block that Java hands to CoroutineLauncher. */
class AckSubmitCoroutine(private val ackSubmitData: AckSubmitDataModel) : suspend () -> Response<BaseApiResponse<StatusResponse>> {
    /** The form the Java callers write: (data, continuation); the continuation is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(ackSubmitData: AckSubmitDataModel, completion: Any?) : this(ackSubmitData)

    override suspend fun invoke() = ackSubmitCoroutine(ackSubmitData)
}
