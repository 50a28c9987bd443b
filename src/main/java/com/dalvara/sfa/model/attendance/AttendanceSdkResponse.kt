/*
 * Holds an attendance result read from snake_case JSON names, with every field nullable, and can
 * be turned into the non-null AttendanceRequest. Nullable Booleans go through the two Parcel
 * extension functions at the end of the file, which write a presence flag before the value. The
 * constructor and writeToParcel must therefore keep the same five-field order.
 */
package com.dalvara.sfa.model.attendance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendanceSdkResponse(
    @SerializedName("face_match_status")
    val faceMatchStatus: Boolean? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("mobile_no")
    val mobileNo: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("location_status")
    val locationStatus: Boolean? = null,
) : Parcelable {
    /**
     * Example: a null faceMatchStatus is written as 0 and read back as null, while true is written
     * as 1, 1 and read back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readBooleanFromInt(),
        parcel.readBooleanFromInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readBooleanFromInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntFromBoolean(faceMatchStatus)
        parcel.writeIntFromBoolean(success)
        parcel.writeString(mobileNo)
        parcel.writeString(message)
        parcel.writeIntFromBoolean(locationStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces each missing value with false or an empty string, so a response with no fields
     * yields a request with all flags false and empty strings.
     */
    fun toAttendanceRequest(): AttendanceRequest {
        return AttendanceRequest(
            success = this.success ?: false,
            faceMatchStatus = this.faceMatchStatus ?: false,
            mobileNo = this.mobileNo ?: "",
            locationStatus = this.locationStatus ?: false,
            message = this.message ?: ""
        )
    }

    companion object CREATOR : Parcelable.Creator<AttendanceSdkResponse> {
        override fun createFromParcel(parcel: Parcel): AttendanceSdkResponse {
            return AttendanceSdkResponse(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceSdkResponse?> {
            return arrayOfNulls(size)
        }
    }
}

// Reads a presence flag followed by the value when present
fun Parcel.readBooleanFromInt(): Boolean? {
    // Consumes one int for null and two otherwise, matching writeIntFromBoolean.
    return if (readInt() == 0) null else readInt() != 0
}

// Writes a presence flag followed by the value when not null
fun Parcel.writeIntFromBoolean(boolean: Boolean?){
    if (boolean == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (boolean) 1 else 0)
    }
}
