/*
 * Carries a contact number and username, both nullable, which Gson maps to and from the JSON keys
 * contactNumber and username, and which pass between Android components as a Parcel through the
 * CREATOR companion.
 */
package com.dalvara.sfa.model.own_ff_reset_password_otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OwnFFResetPasswordOtpRequest(
    @SerializedName("contactNumber")
    val contactNumber: String? = null,
    @SerializedName("username")
    val username: String? = null
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order, contactNumber then username, or the two values come
     * back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactNumber)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFResetPasswordOtpRequest> {
        override fun createFromParcel(parcel: Parcel): OwnFFResetPasswordOtpRequest {
            return OwnFFResetPasswordOtpRequest(parcel)
        }

        override fun newArray(size: Int): Array<OwnFFResetPasswordOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
