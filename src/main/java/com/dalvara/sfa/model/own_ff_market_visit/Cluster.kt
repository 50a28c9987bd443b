/*
 * Describes one cluster with an edit flag, a geo id and a name; Gson fills it from JSON and it
 * moves between components as a Parcel.
 */
package com.dalvara.sfa.model.own_ff_market_visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cluster(

	@SerializedName("isEditable")
	val isEditable: Boolean? = null,

	@SerializedName("geoId")
	val geoId: Long? = null,

	@SerializedName("name")
	val name: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readLong(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (isEditable == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (isEditable) 1 else 0)
		}
		// A null geoId writes only the int 0, so the reader skips readLong; a present one writes 1
		// followed by the long, for example 1 then 42 for geoId 42.
		if (geoId == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeLong(geoId)
		}
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Cluster> {
		override fun createFromParcel(parcel: Parcel): Cluster {
			return Cluster(parcel)
		}

		override fun newArray(size: Int): Array<Cluster?> {
			return arrayOfNulls(size)
		}
	}
}
