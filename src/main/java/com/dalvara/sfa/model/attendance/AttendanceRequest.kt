/*
 * Holds an attendance submission (success, mobile number, face-match and location results, and a
 * message) under Gson field names, and flattens it to a Parcel in a fixed order so it can be
 * passed between Android components.
 */
package com.dalvara.sfa.model.attendance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendanceRequest(
    @SerializedName("success")
    var success: Boolean,

    @SerializedName("mobileNo")
    var mobileNo: String,

    @SerializedName("faceMatchStatus")
    var faceMatchStatus: Boolean,

    @SerializedName("locationStatus")
    var locationStatus: Boolean,

    @SerializedName("message")
    var message: String
) : Parcelable {
    /**
     * Private, so parcels are turned into instances only through CREATOR. Reads in the write
     * order, taking each Boolean as a nonzero int. Both strings are asserted non-null, so a parcel
     * with a null string in either slot throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(mobileNo)
        parcel.writeInt(if (faceMatchStatus) 1 else 0)
        parcel.writeInt(if (locationStatus) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceRequest> {
        override fun createFromParcel(parcel: Parcel): AttendanceRequest {
            return AttendanceRequest(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
