/*
 * Wraps an optional message from an attendance reply and makes it Parcelable.
 */
package com.dalvara.sfa.model.attendance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendanceResponse(
    @SerializedName("message")
    val message: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    ){
    }

    /**
     * The single field takes one string slot, so a null message survives a round trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceResponse> {
        override fun createFromParcel(parcel: Parcel): AttendanceResponse {
            return AttendanceResponse(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
