/*
 * Holds a username and password that Gson maps to the JSON keys "username" and "password", and
 * that can travel between Android components as a Parcelable.
 */
package com.dalvara.sfa.model.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ForgetPasswordOtpRequest(
    @SerializedName("username")
    var username: String,
    @SerializedName("password")
    var password: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgetPasswordOtpRequest> {
        override fun createFromParcel(parcel: Parcel): ForgetPasswordOtpRequest {
            // Reads username and then password, matching the order writeToParcel used; a null read
            // throws at the !! assertions.
            return ForgetPasswordOtpRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForgetPasswordOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
