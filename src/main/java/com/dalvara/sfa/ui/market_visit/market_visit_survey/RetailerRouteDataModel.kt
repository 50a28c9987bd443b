/*
 * Carries five text fields of a planned route through an Android Parcel. writeToParcel writes them
 * as strings in declaration order, and createFromParcel passes them to the constructor in that
 * same order. Reordering either side would silently swap values between fields.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.os.Parcel
import android.os.Parcelable

data class RetailerRouteDataModel(var planningDate: String, var plannerName: String,var dsrName: String,var routeName: String,
                                    var dsrEl: String): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(planningDate)
        out.writeString(plannerName)
        out.writeString(dsrName)
        out.writeString(routeName)
        out.writeString(dsrEl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailerRouteDataModel> {
        override fun createFromParcel(parcel: Parcel): RetailerRouteDataModel {
            // Each non-null assertion throws NullPointerException if a null string is read for
            // that field.
            return RetailerRouteDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RetailerRouteDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
