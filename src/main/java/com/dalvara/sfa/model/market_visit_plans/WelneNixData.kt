package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel
import com.google.gson.annotations.SerializedName as b_2

data class WelneNixData(
    @field:b_2("lastDayOfVisit")
    val lastDayOfVisit: String? = null,

    @field:b_2("plannerName")
    val plannerName: String? = null,

    @field:b_2("dsrName")
    val dsrName: String? = null,

    @field:b_2("routeName")
    val route: String? = null, // JSON key "routeName" maps to "route"

    @field:b_2("dsrPerformanceColorId")
    val dsrPerformanceColorId: String? = null,

    @field:b_2("dhName")
    val dhName: String? = null,

    @field:b_2("dsrElNumber")
    val dsrElNumber: String? = null
) : Parcelable {

    /**
     * Nulls become empty strings, so the model never holds null. lastDayOfVisit is not passed on,
     * and dhName goes first, unlike the declaration order.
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

    /**
     * There are no presence flags here because writeString records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // All seven fields are Strings. Reading them out of writeToParcel's order would still
            // compile but would silently swap values.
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
