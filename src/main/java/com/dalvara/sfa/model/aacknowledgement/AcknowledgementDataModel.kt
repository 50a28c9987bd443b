/*
 * Holds one acknowledgement of received inventory, with the sender, the receiver,
 * receivedElNumber, the date and the lot name, filled by Gson from JSON and passed between
 * components as a Parcelable. writeToParcel and Creator use one fixed order: the inventory first,
 * then the five strings in declaration order.
 */
package com.dalvara.sfa.model.aacknowledgement

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.dsr_inventory.InventoryDataModel

import com.google.gson.annotations.SerializedName

data class AcknowledgementDataModel(
    @field:SerializedName("inventory") val inventory: InventoryDataModel,
    @field:SerializedName("receivedFrom") val receivedFrom: String,
    @field:SerializedName("receivedTo") val receivedTo: String,
    @field:SerializedName("receivedElNumber") val receivedElNumber: String,
    @field:SerializedName("receivedDate") val receivedDate: String,
    @field:SerializedName("lotName") val lotName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcknowledgementDataModel> = Creator()
    }

    class Creator : Parcelable.Creator<AcknowledgementDataModel> {
        override fun createFromParcel(parcel: Parcel): AcknowledgementDataModel {
            // The inventory is read inline with InventoryDataModel.CREATOR because writeToParcel
            // writes it with no type header. Each string uses !!, so a null in the parcel throws
            // NullPointerException instead of giving a model with a null field.
            return AcknowledgementDataModel(
                inventory = InventoryDataModel.CREATOR.createFromParcel(parcel),
                receivedFrom = parcel.readString()!!,
                receivedTo = parcel.readString()!!,
                receivedElNumber = parcel.readString()!!,
                receivedDate = parcel.readString()!!,
                lotName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AcknowledgementDataModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates to the inventory's own writeToParcel, so its bytes come first and must be
        // fully consumed before the strings are read.
        inventory.writeToParcel(parcel, flags)
        parcel.writeString(receivedFrom)
        parcel.writeString(receivedTo)
        parcel.writeString(receivedElNumber)
        parcel.writeString(receivedDate)
        parcel.writeString(lotName)
    }
}
