/*
 * Holds a visit result read from JSON through the Gson field names, with every field nullable so
 * absent keys stay null, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes each field in constructor order as an int flag (0 for null, 1 for present),
 * followed by the value only when present, with booleans stored as 1 or 0 ints. createFromParcel
 * reads the same flags and values back in exactly that order, so the two methods must always
 * change together.
 */
package com.dalvara.sfa.model.visit_data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VisitData(
    @SerializedName("visit_status")
    val visitStatus: Boolean? = null,

    @SerializedName("distance")
    val distance: Double? = null,

    @SerializedName("visited_latitude")
    val visitedLatitude: Double? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("visit_id")
    val visitId: Long? = null,

    @SerializedName("visited_longitude")
    val visitedLongitude: Double? = null,

    @SerializedName("visited_facematch")
    val visitedFaceMatch: Boolean? = null,

    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, visitStatus true writes 1 then 1, while null writes only 0, so the reader
        // knows to skip reading a value.
        if (visitStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitStatus.let { if (it) 1 else 0 })
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        if (visitedLatitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(visitedLatitude)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(success.let { if (it) 1 else 0 })
        }
        if (visitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // visitId is written as a long, so the reader must use readLong; reading the wrong
            // width would shift every later field.
            parcel.writeLong(visitId)
        }
        if (visitedLongitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(visitedLongitude)
        }
        if (visitedFaceMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitedFaceMatch.let { if (it) 1 else 0 })
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitData> {
        override fun createFromParcel(parcel: Parcel): VisitData {
            // The argument order matches the constructor's positional order, which is also the
            // write order; for example, flag 1 followed by int 0 yields visitStatus false.
            return VisitData(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the Parcelable framework
         * to fill in.
         */
        override fun newArray(size: Int): Array<VisitData?> {
            return arrayOfNulls(size)
        }
    }

}
