/*
 * Holds a message and a nullable success flag that Gson maps from JSON keys, and that can be sent
 * through a Parcel. Its parcel layout matches ElTxnStatus: the message string, then a presence int
 * of 1 or 0, then 1 or 0 for the flag when it is present. So a false flag writes 1 then 0, and a
 * null flag writes only 0.
 */
package com.dalvara.sfa.model.stockReturn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimTxnStatus(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimTxnStatus> {
        override fun createFromParcel(parcel: Parcel): SimTxnStatus {
            return SimTxnStatus(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<SimTxnStatus?> {
            return arrayOfNulls(size)
        }
    }
}
