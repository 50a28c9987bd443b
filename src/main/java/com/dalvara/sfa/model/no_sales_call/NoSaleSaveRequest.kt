/*
 * Holds a no-sale visit report that Gson maps to and from JSON under the annotated keys, and that
 * is passed between Android components as a Parcelable. The three leading strings are non-null,
 * and the other six fields may be null. writeToParcel and the Parcel constructor share one fixed
 * field order. Each nullable Boolean or Double is preceded by a presence int, so the two methods
 * must be changed together.
 */
package com.dalvara.sfa.model.no_sales_call

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoSaleSaveRequest(
    @SerializedName("retailerElNumber")
    val retailerElNumber: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("visitStatus")
    val visitStatus:  Boolean?,

    @SerializedName("visitedFacematch")
    val visitedFacematch: Boolean?,
    @SerializedName("visitId")
    val visitId: String?,
    @SerializedName("visitedLatitude")
    val visitedLatitude: Double?,
    @SerializedName("visitedLongitude")
    val visitedLongitude: Double?,
    @SerializedName("distance")
    val distance: Double?
) : Parcelable {
    /**
     * The !! reads assume the first three strings were written non-null, and a null there throws
     * NullPointerException. A nullable Boolean takes up to two ints. For example, visitStatus =
     * false is written as 1 then 0, and read back as flag 1, value 0, giving false. A null takes a
     * single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retailerElNumber)
        parcel.writeString(reason)
        parcel.writeString(details)
        visitStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        visitedFacematch?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // visitId needs no flag, because writeString records null itself and readString returns
        // it.
        parcel.writeString(visitId)

        visitedLatitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        visitedLongitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        distance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoSaleSaveRequest> {
        override fun createFromParcel(parcel: Parcel): NoSaleSaveRequest {
            return NoSaleSaveRequest(parcel)
        }

        override fun newArray(size: Int): Array<NoSaleSaveRequest?> {
            return arrayOfNulls(size)
        }
    }

}
