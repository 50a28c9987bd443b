/*
 * Bundles a password, OTP and username for a reset request under their JSON keys, and passes them
 * through a Parcel as three nullable strings that are written and read in the same order.
 */
package com.dalvara.sfa.model.own_ff_reset_password

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OwnFFResetPasswordRequest(

    @field:SerializedName("password")
    val password: String? = null,

    @field:SerializedName("otp")
    val otp: String? = null,

    @field:SerializedName("username")
    val username: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(otp)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFResetPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): OwnFFResetPasswordRequest {
            // Values come back in constructor order password, otp, username; since the Parcel has
            // no field names, reordering either side would swap values, for example putting the
            // OTP into password.
            return OwnFFResetPasswordRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OwnFFResetPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
