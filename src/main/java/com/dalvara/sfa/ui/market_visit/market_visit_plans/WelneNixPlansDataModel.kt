/*
 * Carries one plan row as six strings and makes it Parcelable; writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans

import android.os.Parcel
import android.os.Parcelable

data class WelneNixPlansDataModel(
    var dh: String,
    var planner: String,
    var dsr: String,
    var route: String,
    var dsrPerformanceColorId: String,
    var dsrElNumber: String,
) : Parcelable {

    /**
     * Writes the six fields in declaration order; createFromParcel reads them back by position, so
     * reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dh)
        parcel.writeString(planner)
        parcel.writeString(dsr)
        parcel.writeString(route)
        parcel.writeString(dsrPerformanceColorId)
        parcel.writeString(dsrElNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelneNixPlansDataModel> {
        /**
         * Each readString result is asserted non-null, so a parcel holding a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): WelneNixPlansDataModel {
            return WelneNixPlansDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WelneNixPlansDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
