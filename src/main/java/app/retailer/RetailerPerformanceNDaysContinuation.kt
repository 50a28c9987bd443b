/*
 * Fetches a retailer's performance over the last given number of days, choosing the endpoint by
 * session user type; the class captures the retailer id and day count so the fetch can be started
 * later without arguments.
 */
package app.retailer

import app.api.RetrofitProvider
import com.dalvara.sfa.application.AppManager
import retrofit2.Response

suspend fun loadPerformanceNDays(retailerId: String, days: Int): Response<*> {
    // Only a user type of exactly "DSR" takes the plain endpoint, and every other value takes the
    // WelneNix one.
    return if (AppManager.getInstance().session.userType != "DSR") {
        RetrofitProvider.getApiService().getWelneNixRetailerPerformanceLastDays(retailerId, days)
    } else {
        RetrofitProvider.getApiService().getRetailerPerformanceLastDays(retailerId, days)
    }
}

/**
 * The last-N-days request the performance tab starts; runs loadPerformanceNDays.
 */
class RetailerPerformanceNDaysContinuation(
    private val retailerId: String,
    private val days: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Response<*> {
    /**
     * Both captured values are passed unchanged, and each invoke sends a new request.
     */
    override suspend fun invoke(): Response<*> = loadPerformanceNDays(retailerId, days)
}
