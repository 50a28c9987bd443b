/*
 * Wraps an optional message string taken from the JSON key "message", which defaults to null, and
 * parcels it as a single string.
 */
package com.dalvara.sfa.model.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("message")
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            // A null read is kept here rather than rejected, because message is nullable, unlike
            // the fields of the request classes.
            return OtpResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
