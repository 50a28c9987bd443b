/*
 * Describes one SIM stock entry from the retailer inventory reply, filled by Gson from the
 * annotated keys, and parcelable so that lists of entries can travel inside
 * RetailerInventoryResponse. writeToParcel writes the five strings and then the marked price. The
 * Parcel constructor reads them in the same order. toWithdrawDataModel turns an entry into the
 * non-null string model used by the withdraw screen.
 */
package com.dalvara.sfa.model.retailer_inventory

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.ui.withdraw.WithdrawDataModel

import com.google.gson.annotations.SerializedName

data class SimInventory(
    @SerializedName("simSerial") val simSerial: String? = null,
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("liftingDate") val liftingDate: String? = null,
    @SerializedName("stockType") val stockType: String? = null,
    @SerializedName("unitPrice") val unitPrice: Double? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(simSerial)
        parcel.writeString(msisdn)
        parcel.writeString(productName)
        parcel.writeString(liftingDate)
        parcel.writeString(stockType)
        // A 0 (null) or 1 (present) marker precedes the price
        if (unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(unitPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimInventory> {
        override fun createFromParcel(parcel: Parcel): SimInventory {
            return SimInventory(parcel)
        }

        override fun newArray(size: Int): Array<SimInventory?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each null field becomes an empty string. The price is rendered with Double.toString, so 12.5
     * becomes "12.5", and a null price becomes "".
     */
    fun toWithdrawDataModel(): WithdrawDataModel {
        return WithdrawDataModel(
            simCategory = productName.orEmpty(),
            simSerial = simSerial.orEmpty(),
            msisdn = msisdn.orEmpty(),
            price = unitPrice?.toString().orEmpty(),
            salesDate = liftingDate.orEmpty()
        )
    }
}
