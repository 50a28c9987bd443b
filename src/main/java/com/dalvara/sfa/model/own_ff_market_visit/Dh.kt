/*
 * Holds a dh id, an edit flag and a dh name read from JSON by Gson, and writes them to and from an
 * Android Parcel.
 */
package com.dalvara.sfa.model.own_ff_market_visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Dh(

	@SerializedName("dhId")
	val dhId: Long? = null,

	@SerializedName("isEditable")
	val isEditable: Boolean? = null,

	@SerializedName("dhName")
	val dhName: String? = null
) : Parcelable {
	/**
	 * Unlike Area and Cluster, the id comes before the edit flag here, matching writeToParcel;
	 * reading Dh data with another class's field order would misalign every value.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (dhId == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeLong(dhId)
		}
		if (isEditable == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (isEditable) 1 else 0)
		}
		parcel.writeString(dhName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Dh> {
		override fun createFromParcel(parcel: Parcel): Dh {
			return Dh(parcel)
		}

		override fun newArray(size: Int): Array<Dh?> {
			return arrayOfNulls(size)
		}
	}
}
