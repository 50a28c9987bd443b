/*
 * Holds nullable details, message and type strings that Gson reads from the same JSON keys, and
 * writes them to a Parcel so that CREATOR can rebuild an equal copy on the receiving side.
 */
package com.dalvara.sfa.model.own_ff_reset_password_otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OwnFFResetPasswordOtpResponse(
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them: details, message, type; reordering
     * either side shifts values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFResetPasswordOtpResponse> {
        override fun createFromParcel(parcel: Parcel): OwnFFResetPasswordOtpResponse {
            return OwnFFResetPasswordOtpResponse(parcel)
        }

        override fun newArray(size: Int): Array<OwnFFResetPasswordOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
