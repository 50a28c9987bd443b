/*
 * Wraps one Boolean that Gson reads from the "isSuccess" key, defaulting to false when that key is
 * absent. It is parcelled as a single int.
 */
package com.dalvara.sfa.model.no_sales_call

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoSaleSaveResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,
): Parcelable {
    /**
     * Any nonzero int reads as true, which matches writeToParcel writing 1 for true and 0 for
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSuccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoSaleSaveResponse> {
        override fun createFromParcel(parcel: Parcel): NoSaleSaveResponse {
            return NoSaleSaveResponse(parcel)
        }

        override fun newArray(size: Int): Array<NoSaleSaveResponse?> {
            return arrayOfNulls(size)
        }
    }

}
