/*
 * Holds a Gson request body with a dhId, a list of route ids, area, cluster and region geo ids and
 * a last visit date string, each under a key matching its property name.
 */
package com.dalvara.sfa.model.market_visit_create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the values they have.
 */
@Parcelize
data class WelneNixPlanCreateRequest(
    @field:SerializedName("dhId") val dhId: Long? = null,
    @field:SerializedName("routes") val routes: List<Long>? = null,
    @field:SerializedName("areaGeoId") val areaGeoId: Long? = null,
    @field:SerializedName("lastDateOfVisit") val lastDateOfVisit: String? = null,
    @field:SerializedName("clusterGeoId") val clusterGeoId: Long? = null,
    @field:SerializedName("regionGeoId") val regionGeoId: Long? = null
) : Parcelable
