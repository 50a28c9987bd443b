/*
 * Login reply, with every field optional, that Gson parses and that can also travel as a Parcel.
 * The flat fields are written in declaration order. The nested SwitchData follows inline after a
 * presence flag, so createFromParcel reads the flag and then calls the SwitchData creator that
 * parcelableCreator returns.
 */
package com.dalvara.sfa.model.login

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("role")
    val role: List<String>? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("userType")
    val userType: String? = null,

    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("msisdn")
    val msisdn: String? = null,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("switch")
    val switch: SwitchData? = null

)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker, and createStringArrayList turns that marker back
        // into null.
        parcel.writeStringList(role)
        parcel.writeString(name)
        parcel.writeString(userType)
        parcel.writeString(accessToken)
        parcel.writeString(msisdn)
        parcel.writeString(brand)
        // Presence flag followed by the nested parcelable's own fields
        if (switch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing inline stores no class name, so the reader has to know that SwitchData comes
            // next.
            switch.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // Reads in write order. A final flag of 0 gives a null switch, while 1 hands the rest
            // of the parcel to SwitchData's creator.
            return LoginResponse(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<SwitchData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }
}
