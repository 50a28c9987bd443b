/*
 * Describes one SIM in a cart line by serial, msisdn and a mutable selection flag. It is parcelled
 * as two strings followed by an int, and it is read back in that order. CartDataModel also reads
 * and writes it inline inside its own parcel.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart_adapter

import android.os.Parcel
import android.os.Parcelable

data class CartSimModel(
    val simSerial: String,
    val msisdn: String,
    var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(simSerial)
        dest.writeString(msisdn)
        // Parcel here gets the Boolean as an int, 1 or 0. The reader treats any nonzero value as
        // true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CartSimModel> {
        override fun createFromParcel(parcel: Parcel): CartSimModel {
            val simSerial = parcel.readString()!!
            val msisdn = parcel.readString()!!
            val isSelected = parcel.readInt() != 0
            return CartSimModel(simSerial, msisdn, isSelected)
        }

        override fun newArray(size: Int): Array<CartSimModel?> {
            return arrayOfNulls(size)
        }
    }
}
