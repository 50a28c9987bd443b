/*
 * Packages an amount, SIM serial strings and a pin into a request that Gson maps to JSON keys and
 * that can be passed in a Parcel. The parcel holds a presence int, then the double only when the
 * amount is non-null, then the string array, then the pin, and createFromParcel reads them back in
 * exactly that order.
 */
package com.dalvara.sfa.model.stockReturn

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReturnStockToDSRRequest(
    @SerializedName("easyLoadAmount")
    var easyLoadAmount: Double? = 0.0,
    @SerializedName("simSerials")
    var simSerials: Array<String>? = null,
    @SerializedName("dsrPin")
    var dsrPin: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null amount writes just 0, so the reader skips readDouble; an amount of 12.5 writes 1
        // and then 12.5.
        if (easyLoadAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            easyLoadAmount?.let { parcel.writeDouble(it) }
        }
        parcel.writeStringArray(simSerials)
        parcel.writeString(dsrPin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnStockToDSRRequest> {
        override fun createFromParcel(parcel: Parcel): ReturnStockToDSRRequest {
            return ReturnStockToDSRRequest(
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.createStringArray(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReturnStockToDSRRequest?> {
            return arrayOfNulls(size)
        }
    }
}
