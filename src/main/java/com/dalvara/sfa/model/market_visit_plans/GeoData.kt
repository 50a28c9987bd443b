/*
 * Carries one geographic node read from JSON (id, sort order, name, parent id, layer) across
 * Parcel boundaries and maps it to GeoDataModel. Writing and reading follow one fixed sequence:
 * flag-prefixed geoId, flag-prefixed sortOrder, name, flag-prefixed parentGeoId, then layer, so a
 * change on one side must be mirrored on the other.
 */
package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.dalvara.sfa.ui.market_visit.market_visit_plans.GeoDataModel

data class GeoData(
    @SerializedName("geoId")
    val geoId: Long? = null,
    @SerializedName("sortOrder")
    val sortOrder: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("parentGeoId")
    val parentGeoId: Long? = null,
    @SerializedName("layer")
    val layer: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Long is written as a 0 flag when null, or as a 1 flag followed by the
        // long, so a geoId of 7 writes 1 then 7.
        if (geoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(geoId)
        }
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sortOrder)
        }
        parcel.writeString(name)
        if (parentGeoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentGeoId)
        }
        parcel.writeString(layer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoData> {
        override fun createFromParcel(parcel: Parcel): GeoData {
            return GeoData(parcel)
        }

        override fun newArray(size: Int): Array<GeoData?> {
            return arrayOfNulls(size)
        }
    }

    fun toDataModel() : GeoDataModel{
        // Only name, geoId and layer reach the model; sortOrder and parentGeoId are dropped, and
        // nulls become 0 or an empty string.
        return GeoDataModel(name = this.name ?: "", geoId = this.geoId ?: 0, layer = this.layer ?: "")
    }
}
