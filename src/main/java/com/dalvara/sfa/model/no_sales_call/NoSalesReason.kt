/*
 * Holds one no-sales reason. Gson fills id, name and hasDetails, while isSelected and otherReason
 * are mutable local state. All five fields round-trip through an Android Parcel, and the write
 * order here must stay identical to the read order in Creator.
 */
package com.dalvara.sfa.model.no_sales_call

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Modal class for No Sales Reason list
 *
 * */
data class NoSalesReason(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("hasDetails")
    val hasDetails: Boolean? = null,

    var isSelected: Boolean = false,
    var otherReason: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values: presence flag, then value
        val id = this.id
        // A null id writes only a 0 flag; otherwise a 1 flag comes before the long value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        val hasDetails = this.hasDetails
        if (hasDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // hasDetails has three states: flag 0 means null, and otherwise a second int holds
            // true as 1 or false as 0.
            parcel.writeInt(if (hasDetails) 1 else 0)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(otherReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoSalesReason> {
        override fun createFromParcel(parcel: Parcel): NoSalesReason {
            // Arguments are evaluated left to right, which matches the write order. Each flag read
            // decides whether the value after it is read.
            return NoSalesReason(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NoSalesReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoSalesReason> = Creator()
    }
}
