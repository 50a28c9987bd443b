/*
 * Username and password request body that Gson serializes under its SerializedName keys, and that
 * can also travel as a Parcel, written and read in the same order.
 */
package com.dalvara.sfa.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DsrLoginRequest(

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

    class Creator : Parcelable.Creator<DsrLoginRequest> {
        override fun createFromParcel(parcel: Parcel): DsrLoginRequest {
            // Both fields are non-null, so writeToParcel never writes a null here. The !!
            // assertions throw if a parcel still yields null.
            return DsrLoginRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DsrLoginRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DsrLoginRequest> = Creator()
    }
}
