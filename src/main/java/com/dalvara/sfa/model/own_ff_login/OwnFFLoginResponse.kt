/*
 * Holds a login result: a role list plus name, userType, accessToken and msisdn, all nullable and
 * filled by Gson from the matching JSON keys. The list is parcelled first and the four strings
 * after it, and createFromParcel rebuilds them in that same order.
 */
package com.dalvara.sfa.model.own_ff_login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OwnFFLoginResponse(
    @SerializedName("role")
    val role: List<String>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list distinctly, so createStringArrayList gives null back
        // rather than an empty list.
        parcel.writeStringList(role)
        parcel.writeString(name)
        parcel.writeString(userType)
        parcel.writeString(accessToken)
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFLoginResponse> {
        override fun createFromParcel(parcel: Parcel): OwnFFLoginResponse {
            return OwnFFLoginResponse(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OwnFFLoginResponse?> {
            return arrayOfNulls(size)
        }
    }

}
