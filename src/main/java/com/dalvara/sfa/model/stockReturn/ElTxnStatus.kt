/*
 * Holds a message and a nullable success flag that Gson maps from JSON keys, and that can be
 * passed through a Parcel. The parcel holds the message string, then a presence int, and then,
 * only when the flag is non-null, 1 or 0 for it.
 */
package com.dalvara.sfa.model.stockReturn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ElTxnStatus(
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

    companion object CREATOR : Parcelable.Creator<ElTxnStatus> {
        override fun createFromParcel(parcel: Parcel): ElTxnStatus {
            // A 0 presence int yields a null flag without reading a further int.
            return ElTxnStatus(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<ElTxnStatus?> {
            return arrayOfNulls(size)
        }
    }
}
