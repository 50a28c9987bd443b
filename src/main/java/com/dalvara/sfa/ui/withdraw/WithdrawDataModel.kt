/*
 * Carries one selectable SIM sale row and flattens it to a Parcel and back, field by field in a
 * fixed order.
 */
package com.dalvara.sfa.ui.withdraw

import android.os.Parcel
import android.os.Parcelable

data class WithdrawDataModel(
    val simCategory: String,
    val simSerial: String,
    val msisdn: String,
    val price: String,
    val salesDate: String,
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(simCategory)
        out.writeString(simSerial)
        out.writeString(msisdn)
        out.writeString(price)
        out.writeString(salesDate)
        // Selection is stored as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WithdrawDataModel> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a null string fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawDataModel = WithdrawDataModel(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<WithdrawDataModel?> = arrayOfNulls(size)
    }
}
