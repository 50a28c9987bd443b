package app.routes

import app.api.RetrofitProvider

/**
 * routeId may be null; it is passed to the service unchanged.
 */
suspend fun getDHRoutesData(routeId: Long?) =
    RetrofitProvider.getApiService().getDistributionHouseRoutes(routeId)
