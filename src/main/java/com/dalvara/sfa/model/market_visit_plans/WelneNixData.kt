/*
 * Carries one visit-plan row read from JSON by Gson, turns it into the UI's WelneNixPlansDataModel
 * and parcels it as seven strings. writeToParcel and CREATOR.createFromParcel work purely by
 * position: strings are written in declaration order and passed back to the constructor in that
 * same order, so adding or reordering a field means changing both.
 */
package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel
import com.google.gson.annotations.SerializedName

data class WelneNixData(
    @field:SerializedName("lastDayOfVisit")
    val lastDayOfVisit: String? = null,

    @field:SerializedName("plannerName")
    val plannerName: String? = null,

    @field:SerializedName("dsrName")
    val dsrName: String? = null,

    @field:SerializedName("routeName")
    val route: String? = null, // JSON key "routeName" maps to "route"

    @field:SerializedName("dsrPerformanceColorId")
    val dsrPerformanceColorId: String? = null,

    @field:SerializedName("dhName")
    val dhName: String? = null,

    @field:SerializedName("dsrElNumber")
    val dsrElNumber: String? = null
) : Parcelable {

    /**
     * Each null field becomes an empty string. lastDayOfVisit is not passed. Arguments go
     * positionally as dhName, plannerName, dsrName, route, color id, dsrElNumber, which differs
     * from this class's declaration order.
     */
    fun toDataModel(): WelneNixPlansDataModel {
        return WelneNixPlansDataModel(
            dhName ?: "",
            plannerName ?: "",
            dsrName ?: "",
            route ?: "",
            dsrPerformanceColorId ?: "",
            dsrElNumber ?: ""
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString carries null itself, so no presence flags are needed and every null comes
        // back as null.
        parcel.writeString(lastDayOfVisit)
        parcel.writeString(plannerName)
        parcel.writeString(dsrName)
        parcel.writeString(route)
        parcel.writeString(dsrPerformanceColorId)
        parcel.writeString(dhName)
        parcel.writeString(dsrElNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelneNixData> {
        override fun createFromParcel(parcel: Parcel): WelneNixData {
            // Kotlin evaluates arguments left to right, so the seven reads fill lastDayOfVisit
            // through dsrElNumber in the order they were written.
            return WelneNixData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WelneNixData?> {
            return arrayOfNulls(size)
        }
    }
}
