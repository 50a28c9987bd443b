package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; geoId is passed through unchanged to getWelneNixGeo.
 */
suspend fun fetchGeoData(geoId: String) = RetrofitProvider.getApiService().getWelneNixGeo(geoId)
