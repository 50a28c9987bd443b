/*
 * Holds a retailer's number and name, filled by Gson from the JSON keys in the annotations, and
 * passed between Android components as a Parcelable that writes both strings and reads them back
 * in the same order.
 */
package com.dalvara.sfa.model.retailer_info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RetailerInfo(
    @SerializedName("retailerElNumber") val retailerElNumber: String? = null,
    @SerializedName("retailerName") val retailerName: String? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The secondary constructor reads these two strings in this exact order, so any field
        // added here must be added there at the same position.
        parcel.writeString(retailerElNumber)
        parcel.writeString(retailerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailerInfo> {
        override fun createFromParcel(parcel: Parcel): RetailerInfo {
            return RetailerInfo(parcel)
        }

        override fun newArray(size: Int): Array<RetailerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
