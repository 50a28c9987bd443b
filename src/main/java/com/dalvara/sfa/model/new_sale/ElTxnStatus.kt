/*
 * Holds a success flag and a message for a transaction result, which Gson fills from the JSON keys
 * "success" and "message" and which Android passes between components as a Parcelable.
 * Creator.createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package com.dalvara.sfa.model.new_sale

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ElTxnStatus(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("message")
    val message: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a nullable value follows
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ElTxnStatus> {
        override fun createFromParcel(parcel: Parcel): ElTxnStatus {
            // Reads the presence flag first. A flag of 0 gives null without reading another int.
            // Otherwise any nonzero second int becomes true, so success = true written as 1, 1
            // reads back true.
            return ElTxnStatus(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ElTxnStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElTxnStatus> = Creator()
    }
}
