package app.welnenix

import app.api.RetrofitProvider

/**
 * Suspending wrapper; geoId is passed through unchanged to getWelneNixGeo.
 */
suspend fun fetchGeoData(geoId: String) = RetrofitProvider.getApiService().getWelneNixGeo(geoId)

/** The geo fetch as a block for CoroutineLauncher. */
class GeoDataFetchCoroutine(private val geoId: String) : suspend () -> Any? {
    /** The callers' form: the second argument (a continuation slot) is not used. */
    constructor(geoId: String, unused: Any?) : this(geoId)

    override suspend fun invoke(): Any? = fetchGeoData(geoId)
}
