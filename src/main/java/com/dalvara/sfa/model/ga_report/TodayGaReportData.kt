/*
 * Holds one day's report counts, a from/till date range and a number string, filled from JSON by
 * Gson through the SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: two
 * nullable ints, three strings, then one more nullable int. If either side changes that order,
 * every later read shifts and returns wrong values without any error.
 */
package com.dalvara.sfa.model.ga_report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TodayGaReportData (

    @SerializedName("totalGa")
    val totalGa: Int? = null,

    @SerializedName("oneGaPosCount")
    val oneGaPosCount: Int? = null,

    @SerializedName("dataFrom")
    val dataFrom: String? = null,

    @SerializedName("dataTill")
    val dataTill: String? = null,

    @SerializedName("dsrElNumber")
    val dsrElNumber: String? = null,

    @SerializedName("otherGaPosCount")
    val otherGaPosCount: Int? = null



) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a 0/1 presence marker followed by the value
        if (totalGa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalGa)
        }
        if (oneGaPosCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oneGaPosCount)
        }
        // writeString accepts null and readString gives null back, so the strings need no presence
        // marker.
        parcel.writeString(dataFrom)
        parcel.writeString(dataTill)
        parcel.writeString(dsrElNumber)
        if (otherGaPosCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherGaPosCount)
        }

    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TodayGaReportData> {
        /**
         * Each marker int is read before deciding whether to read a value. For example, a parcel
         * holding 1, 5, 0 gives totalGa 5 and oneGaPosCount null, with no value read for the
         * second field.
         */
        override fun createFromParcel(parcel: Parcel): TodayGaReportData {
            return TodayGaReportData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TodayGaReportData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayGaReportData> = Creator()
    }
}
