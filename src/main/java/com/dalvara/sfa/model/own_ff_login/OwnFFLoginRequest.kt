/*
 * Carries an optional otp and username under the JSON keys "otp" and "username", both defaulting
 * to null, and parcels them as two strings.
 */
package com.dalvara.sfa.model.own_ff_login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OwnFFLoginRequest(
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("username")
    val username: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otp)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFLoginRequest> {
        override fun createFromParcel(parcel: Parcel): OwnFFLoginRequest {
            // Reads otp and then username, as they were written; nulls pass through unchanged
            // because both fields are nullable.
            return OwnFFLoginRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OwnFFLoginRequest?> {
            return arrayOfNulls(size)
        }
    }

}
