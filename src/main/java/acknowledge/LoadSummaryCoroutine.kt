package acknowledge

import app.api.RetrofitProvider

/**
 * Failures are not caught here and reach the caller.
 */
suspend fun loadSummaryCoroutine() =
        RetrofitProvider.getApiService().getAcknowledgementSummary()
