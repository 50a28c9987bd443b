/*
 * Holds one SIM's serial number and MSISDN, and writes them to a Parcel as two strings in that
 * order.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory.details

import android.os.Parcel
import android.os.Parcelable

data class InventoryDetailsData(
    val simSerial: String,
    val msisdn: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(simSerial)
        out.writeString(msisdn)
    }

    companion object CREATOR : Parcelable.Creator<InventoryDetailsData> {
        override fun createFromParcel(parcel: Parcel): InventoryDetailsData {
            // Reads the strings back in the order writeToParcel wrote them; a null string fails
            // the non-null assertion.
            return InventoryDetailsData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InventoryDetailsData?> {
            return arrayOfNulls(size)
        }

    }
}
