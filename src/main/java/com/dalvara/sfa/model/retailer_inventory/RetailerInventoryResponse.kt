/*
 * Wraps an inventory API reply: a list of SimInventory records, error messages, a success flag, a
 * code and a status, filled by Gson from the annotated keys. It is also a Parcelable.
 * writeToParcel writes each field in declaration order, and the Parcel constructor reads them back
 * in that same order. Both lists are written element by element through their item types' own
 * parcel methods.
 */
package com.dalvara.sfa.model.retailer_inventory

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class RetailerInventoryResponse(
    @SerializedName("data") val data: List<SimInventory>? = null,
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("success") val isSuccessful: Boolean = false,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("status") val status: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        data = if (parcel.readInt() == 0) null else List(parcel.readInt()) { SimInventory.CREATOR.createFromParcel(parcel) },
        errorMessages = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ErrorMessage.CREATOR.createFromParcel(parcel) },
        isSuccessful = parcel.readInt() != 0,
        code = if (parcel.readInt() == 0) null else parcel.readInt(),
        status = parcel.readString()
    )

    // Nullable values are preceded by a 0 (null) or 1 (present) marker
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count must come before the items so the reader knows how many items to
            // create.
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            errorMessages.forEach { it.writeToParcel(parcel, flags) }
        }
        // The flag is stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The code is written only when the marker is 1, which matches the conditional read in
            // the constructor.
            parcel.writeInt(code)
        }
        // writeString and readString carry a null status on their own, so this field needs no
        // marker.
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RetailerInventoryResponse> {
        override fun createFromParcel(parcel: Parcel): RetailerInventoryResponse {
            return RetailerInventoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<RetailerInventoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
