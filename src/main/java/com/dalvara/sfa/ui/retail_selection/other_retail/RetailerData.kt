/*
 * Carries a retailer's contact and shop details as a Parcelable, and is also mapped from JSON
 * through the Gson field names; writeToParcel and createFromParcel must keep the same field order.
 */
package com.dalvara.sfa.ui.retail_selection.other_retail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RetailerData(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("shopName")
    val shopName: String?,
    @SerializedName("landMark")
    val landMark: String?,
    @SerializedName("isOtherRetailer")
    val isOtherRetailer: Boolean ) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mobileNumber)
        out.writeString(shopName)
        out.writeString(landMark)
        // The flag travels as an int, 1 for true and 0 for false.
        out.writeInt(if (isOtherRetailer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailerData> {
        override fun createFromParcel(parcel: Parcel): RetailerData {
            return RetailerData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RetailerData?> {
            return arrayOfNulls(size)
        }
    }

}
