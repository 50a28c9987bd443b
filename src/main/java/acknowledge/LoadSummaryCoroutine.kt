package acknowledge

import app.api.RetrofitProvider
import com.dalvara.sfa.model.aacknowledgement.AcknowledgementResponse
import retrofit2.Response

/**
 * Failures are not caught here and reach the caller.
 */
suspend fun loadSummaryCoroutine() =
        RetrofitProvider.getApiService().getAcknowledgementSummary()

/** The summary load as a block that Java hands to CoroutineLauncher. */
class LoadSummaryCoroutine() : suspend () -> Response<AcknowledgementResponse> {
    /** The form the Java callers write: (arity, continuation), both unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke() = loadSummaryCoroutine()
}
