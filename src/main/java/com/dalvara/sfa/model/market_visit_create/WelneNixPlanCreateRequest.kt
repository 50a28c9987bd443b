package com.dalvara.sfa.model.market_visit_create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null. routes is a list of Long ids, and lastDateOfVisit is a plain
 * String, not a date type.
 */
@Parcelize
data class WelneNixPlanCreateRequest(
    @field:b_2("dhId") val dhId: Long? = null,
    @field:b_2("routes") val routes: List<Long>? = null,
    @field:b_2("areaGeoId") val areaGeoId: Long? = null,
    @field:b_2("lastDateOfVisit") val lastDateOfVisit: String? = null,
    @field:b_2("clusterGeoId") val clusterGeoId: Long? = null,
    @field:b_2("regionGeoId") val regionGeoId: Long? = null
) : Parcelable
