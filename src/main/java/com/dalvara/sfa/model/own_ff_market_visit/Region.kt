/*
 * Holds one region's editable flag, geo id and name as parsed from JSON, and copies them through a
 * Parcel in the order isEditable, geoId, name, with the reader mirroring the writer.
 */
package com.dalvara.sfa.model.own_ff_market_visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Region(

    @field:SerializedName("isEditable")
    val isEditable: Boolean? = null,

    @field:SerializedName("geoId")
    val geoId: Long? = null,

    @field:SerializedName("name")
    val name: String? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isEditable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEditable) 1 else 0)
        }
        if (geoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // geoId is written as a long, so the reader must use readLong here to stay aligned
            // with the next value.
            parcel.writeLong(geoId)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // The arguments are evaluated top to bottom, matching the write order; the geoId check
            // tests != 0 rather than == 0 but picks the same branch, so a flag of 0 gives null.
            return Region(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
