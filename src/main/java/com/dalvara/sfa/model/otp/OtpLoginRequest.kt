/*
 * Pairs an msisdn with an otp string under the Gson JSON keys "msisdn" and "otp", and parcels both
 * so the pair can pass between Android components.
 */
package com.dalvara.sfa.model.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OtpLoginRequest(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("otp")
    var otp: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpLoginRequest> {
        override fun createFromParcel(parcel: Parcel): OtpLoginRequest {
            // Reads msisdn before otp, in the order they were written; swapping the reads would
            // silently exchange the values, and a null read throws at !!.
            return OtpLoginRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OtpLoginRequest?> {
            return arrayOfNulls(size)
        }
    }

}
