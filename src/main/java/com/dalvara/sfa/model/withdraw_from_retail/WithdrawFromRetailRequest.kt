/*
 * Request body pairing a retailer number with a list of SIM serials, serialized by Gson under the
 * names shown and parcelable for passing between components.
 */
package com.dalvara.sfa.model.withdraw_from_retail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WithdrawFromRetailRequest(
    @SerializedName("retailerElNumber")
    var retailerElNumber: String,

    @SerializedName("simSerials")
    var simSerials: List<String>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retailerElNumber)
        parcel.writeStringList(simSerials)
    }

    companion object CREATOR : Parcelable.Creator<WithdrawFromRetailRequest> {
        /**
         * Reads the string and then the list in the same order writeToParcel wrote them; the !!
         * assertions throw if the parcel holds null, since both fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawFromRetailRequest {
            return WithdrawFromRetailRequest(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<WithdrawFromRetailRequest?> {
            return arrayOfNulls(size)
        }
    }
}
