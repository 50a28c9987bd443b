/*
 * Pairs an optional reason string with an optional Long count, both mapped by Gson from the
 * annotated keys. They are parcelled in the same order in both directions: the string first, then
 * a presence int, and the long only when count is set.
 */
package com.dalvara.sfa.model.no_sales_call

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoSalesHistory(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("count")
    val count: Long? = null
): Parcelable {
    /**
     * A null count takes one int (0). A count of 5 is written as 1 followed by the long 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        count?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoSalesHistory> {
        override fun createFromParcel(parcel: Parcel): NoSalesHistory {
            return NoSalesHistory(parcel)
        }

        override fun newArray(size: Int): Array<NoSalesHistory?> {
            return arrayOfNulls(size)
        }
    }

}
