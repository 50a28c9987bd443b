/*
 * Holds a stock summary list and a total price, filled from JSON through Gson's SerializedName
 * keys, and moves them through an Android Parcel. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, because a Parcel stores no field names.
 */
package com.dalvara.sfa.model.dsr_inventory

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.stock.StockSummary

data class InventoryDataModel(

    @SerializedName("summary")
    var summary: List<StockSummary>? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null

) : Parcelable {
    /**
     * First reads a presence flag; 0 gives null, otherwise it reads the count and rebuilds that
     * many StockSummary items through parcelableCreator, then reads a second flag and the price.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<StockSummary>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<StockSummary>().createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag
        val summary = summary
        if (summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a two-item list writes 1, then 2, then each item's own bytes, while a null
            // list writes only 0.
            parcel.writeInt(summary.size)
            for (item in summary) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Copying the var property into a local val lets Kotlin smart-cast it to non-null below,
        // which it cannot do on a mutable property; summary is copied for the same reason.
        val totalPrice = totalPrice
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryDataModel> {
        override fun createFromParcel(parcel: Parcel): InventoryDataModel {
            return InventoryDataModel(parcel)
        }

        override fun newArray(size: Int): Array<InventoryDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
