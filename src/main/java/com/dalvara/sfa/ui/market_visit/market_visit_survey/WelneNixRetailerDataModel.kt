/*
 * Describes one retailer entry and flattens it into a Parcel. The entry has an id, name, number
 * and code strings, two optional colour strings, boolean flags and optional coordinates. Booleans
 * travel as ints (1 or 0) and nullable doubles as a presence int followed by the value. The
 * constructor must therefore consume fields in the exact sequence writeToParcel emits them.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.os.Parcel
import android.os.Parcelable

data class WelneNixRetailerDataModel(
    val id:Long,
    val name: String,
    var msisdn: String,
    val retailCode:String,
    val simStatusColor: String?,
    val easyLoadStatusColor: String?,
    val isServed:Boolean,
    val isLowEl:Boolean,
    val isLowSim:Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val isElOnlyPos:Boolean
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<WelneNixRetailerDataModel> {
        override fun createFromParcel(parcel: Parcel): WelneNixRetailerDataModel {
            return WelneNixRetailerDataModel(parcel)
        }

        override fun newArray(size: Int): Array<WelneNixRetailerDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(msisdn)
        parcel.writeString(retailCode)
        parcel.writeString(simStatusColor)
        parcel.writeString(easyLoadStatusColor)
        parcel.writeInt(if (isServed) 1 else 0)
        parcel.writeInt(if (isLowEl) 1 else 0)
        parcel.writeInt(if (isLowSim) 1 else 0)
        // Presence flag, then the value when it is set
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeInt(if (isElOnlyPos) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
