/*
 * Holds version thresholds that Gson fills from the JSON keys named in each SerializedName, and
 * lets them travel between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must use the same layout: a flag and a long for each number, then the
 * two strings.
 */
package com.dalvara.sfa.model.latest_version

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LatestVersionData(
    @SerializedName("minimumVersionNumber")
    val minimumVersionNumber: Long? = null,
    @SerializedName("latestVersionNumber")
    val latestVersionNumber: Long? = null,
    @SerializedName("latestVersioncode")
    val latestVersioncode: String? = null,
    @SerializedName("minimumVersioncode")
    val minimumVersioncode: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable longs are written as a presence flag followed by the value
        if (minimumVersionNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minimumVersionNumber)
        }
        if (latestVersionNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(latestVersionNumber)
        }
        parcel.writeString(latestVersioncode)
        parcel.writeString(minimumVersioncode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LatestVersionData> {
        override fun createFromParcel(parcel: Parcel): LatestVersionData {
            // Reads in the same order as writeToParcel. Each flag decides whether a long follows,
            // so a flag of 0 gives null without reading a long, and the next read lands on the
            // following flag.
            return LatestVersionData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LatestVersionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestVersionData> = Creator()
    }
}
