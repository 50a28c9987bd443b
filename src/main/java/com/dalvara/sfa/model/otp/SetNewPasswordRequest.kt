/*
 * Bundles username, otp, elPin and password, each under its own name as a Gson JSON key, and
 * parcels them as four strings in declaration order.
 */
package com.dalvara.sfa.model.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SetNewPasswordRequest(
    @SerializedName("username")
    var username: String,
    @SerializedName("otp")
    var otp: String,
    @SerializedName("elPin")
    var elPin: String,
    @SerializedName("password")
    var password: String
) : Parcelable {

    /**
     * createFromParcel reads the fields back in this exact order, so adding or moving a field
     * means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(otp)
        parcel.writeString(elPin)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetNewPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): SetNewPasswordRequest {
            // Arguments map by position to username, otp, elPin and password; any null read throws
            // at its !! assertion.
            return SetNewPasswordRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SetNewPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }

}
