/*
 * Carries one route's id, route name and person-related text fields, and can be sent through a
 * Parcel or turned into the non-null RouteDataModel used by route selection. Parceling writes a
 * presence flag and then the long id, followed by four strings. The constructor reads them back in
 * that same order. toDataModel is the bridge from this nullable shape to the selection screen's
 * model.
 */
package com.dalvara.sfa.model.dh_routes

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route.RouteDataModel

data class DHRouteData (
    val routeId: Long? = null,
    val dsrName: String? = null,
    val dsrPerformanceColorId: String? = null,
    val routeName: String? = null,
    val dsrElNumber: String? = null
): Parcelable {
    // A leading int marks a nullable value as absent (0) or present (1)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Field order here must mirror the Parcel constructor, since nothing in the Parcel labels the
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (routeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(routeId)
        }
        parcel.writeString(dsrName)
        parcel.writeString(dsrPerformanceColorId)
        parcel.writeString(routeName)
        parcel.writeString(dsrElNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DHRouteData> {
        override fun createFromParcel(parcel: Parcel): DHRouteData {
            return DHRouteData(parcel)
        }

        override fun newArray(size: Int): Array<DHRouteData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every null becomes a default, so a route with no id arrives as routeId 0L and missing text
     * becomes an empty string.
     */
    fun toDataModel(): RouteDataModel{
        return RouteDataModel(
            routeId = routeId?: 0L,
            routeName = routeName?: "",
            dsrName = dsrName?: "",
            dsrPerformanceColorId = dsrPerformanceColorId?: "",
            dsrElNumber = dsrElNumber?: "",
        )
    }
}
