/*
 * Holds the details, message and type returned for a password reset, and parcels them as three
 * nullable strings in that order.
 */
package com.dalvara.sfa.model.own_ff_reset_password

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OwnFFResetPasswordResponse(

    @field:SerializedName("details")
    val details: String? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("type")
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFResetPasswordResponse> {
        override fun createFromParcel(parcel: Parcel): OwnFFResetPasswordResponse {
            // Reads details, message and type in the order writeToParcel wrote them; since nothing
            // in the Parcel marks which string is which, a change to one side must be copied to
            // the other.
            return OwnFFResetPasswordResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OwnFFResetPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
