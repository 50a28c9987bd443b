package app.welnenix

import app.api.RetrofitProvider

/**
 * Argument order must match getWelneNixPlans: geo, area, DH, start, end.
 */
suspend fun fetchMarketData(geoId: String, areaId: String, dhId: String, startDate: String, endDate: String) =
    RetrofitProvider.getApiService().getWelneNixPlans(geoId, areaId, dhId, startDate, endDate)
