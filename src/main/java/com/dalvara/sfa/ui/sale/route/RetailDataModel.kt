/*
 * Holds one retail point's name, codes, status colours, flags and optional coordinates, and turns
 * it into an Android Parcel and back so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with the same encoding,
 * because a Parcel is read back purely by position. Nullable Double and Boolean fields are written
 * by private helpers as an int presence flag followed by the value only when it is present.
 */
package com.dalvara.sfa.ui.sale.route

import android.os.Parcel
import android.os.Parcelable

data class RetailDataModel(
    val name: String?,
    var msisdn: String,
    val retailCode: String,
    val simStatusColor: String?,
    val easyLoadStatusColor: String?,
    val isServed: Boolean,
    val isLowEl: Boolean,
    val isLowSim: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val isElOnlyPos: Boolean,
    val hasElviVik: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(msisdn)
        parcel.writeString(retailCode)
        parcel.writeString(simStatusColor)
        parcel.writeString(easyLoadStatusColor)
        // Booleans are written as int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isServed) 1 else 0)
        parcel.writeInt(if (isLowEl) 1 else 0)
        parcel.writeInt(if (isLowSim) 1 else 0)

        // latitude: write a presence flag first (1 = present, 0 = null), then the value
        parcel.writeDoubleFlag(latitude)
        // longitude
        parcel.writeDoubleFlag(longitude)

        parcel.writeInt(if (isElOnlyPos) 1 else 0)

        // hasElviVik: write a presence flag first (1 = present, 0 = null), then the value
        parcel.writeBooleanFlag(hasElviVik)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Helper extensions for nullable primitives

    private fun Parcel.writeDoubleFlag(value: Double?) {
        // For example, latitude 24.8 writes 1 then 24.8, while null writes only 0, so the reader
        // must skip the double whenever the flag is 0.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    private fun Parcel.writeBooleanFlag(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present value takes two ints: true writes 1,1 and false writes 1,0.
            writeInt(if (value) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailDataModel> = object : Parcelable.Creator<RetailDataModel> {
            override fun createFromParcel(parcel: Parcel): RetailDataModel {
                return RetailDataModel(
                    name = parcel.readString(),
                    msisdn = parcel.readString()!!,
                    retailCode = parcel.readString()!!,
                    simStatusColor = parcel.readString(),
                    easyLoadStatusColor = parcel.readString(),
                    isServed = parcel.readInt() != 0,
                    isLowEl = parcel.readInt() != 0,
                    isLowSim = parcel.readInt() != 0,
                    latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    isElOnlyPos = parcel.readInt() != 0,
                    hasElviVik = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
                )
            }

            // Gives the platform an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RetailDataModel?> = arrayOfNulls(size)
        }
    }
}
