/*
 * Fetches a retailer's month-to-date performance, choosing the API endpoint from the session's
 * user type; the class wraps that fetch as a suspend function object holding only the retailer id.
 */
package app.retailer

import app.api.RetrofitProvider
import com.dalvara.sfa.application.AppManager
import retrofit2.Response

suspend fun loadPerformanceMtd(retailerId: String): Response<*> {
    // Any user type other than exactly "DSR" goes to the WelneNix endpoint, and only "DSR" uses
    // the plain one.
    return if (AppManager.getInstance().session.userType != "DSR") {
        RetrofitProvider.getApiService().getWelneNixRetailerPerformanceMtd(retailerId)
    } else {
        RetrofitProvider.getApiService().getRetailerPerformanceMtd(retailerId)
    }
}

/**
 * The month-to-date request the performance tab starts; runs loadPerformanceMtd.
 */
class RetailerPerformanceMtdContinuation(
    private val retailerId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Response<*> {
    /**
     * The completion argument is never stored, and each invoke sends a new request.
     */
    override suspend fun invoke(): Response<*> = loadPerformanceMtd(retailerId)
}
