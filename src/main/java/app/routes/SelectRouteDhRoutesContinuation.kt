/*
 * Requests the distribution-house routes for a route id and wraps that request as a suspend
 * function object the route tab can start.
 */
package app.routes

import app.api.RetrofitProvider

/**
 * A null routeId is passed to the API unchanged.
 */
suspend fun getDHRoutesData(routeId: Long?) =
    RetrofitProvider.getApiService().getDistributionHouseRoutes(routeId)

/**
 * The routes request the visit-plan route tab starts; runs getDHRoutesData.
 */
class SelectRouteDhRoutesContinuation(
    private val routeId: Long?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> retrofit2.Response<com.dalvara.sfa.model.dh_routes.DHRoutesResponse> {
    // Each invoke sends a new request, and the completion argument is ignored.
    override suspend fun invoke() = getDHRoutesData(routeId)
}
