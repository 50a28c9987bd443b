package market.select

import app.welnenix.fetchDhData
import app.welnenix.fetchGeoData
import app.welnenix.fetchOwnHierarchy

// The loads of the select-market screen in the form its classes start them (the last argument, a
// continuation slot, is not used).

/** Geo data under a parent geo id, for CoroutineLauncher. */
class ParentGeoLoader(private val parentGeoId: String, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchGeoData(parentGeoId)
}

/** The DH list under a picked geo id, for CoroutineLauncher. */
class SearchGeoCoroutine(private val geoId: String, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchDhData(geoId)
}

/** The own-FF hierarchy, for CoroutineLauncher; tag is not used. */
class SelectMarketLoader(tag: Int, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchOwnHierarchy()
}
