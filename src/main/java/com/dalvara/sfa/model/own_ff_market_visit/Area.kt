/*
 * Describes one area with an edit flag, a geo id and a name, mapped from JSON by Gson and passed
 * through an Android Parcel.
 */
package com.dalvara.sfa.model.own_ff_market_visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Area(

	@SerializedName("isEditable")
	val isEditable: Boolean? = null,

	@SerializedName("geoId")
	val geoId: Long? = null,

	@SerializedName("name")
	val name: String? = null
) : Parcelable {
	/**
	 * Reads in the exact order writeToParcel writes, and each nullable Boolean or Long is preceded
	 * by an int that is 0 when the value is absent, so a mismatch would shift every later read.
	 */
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
		if (geoId == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeLong(geoId)
		}
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Area> {
		override fun createFromParcel(parcel: Parcel): Area {
			return Area(parcel)
		}

		override fun newArray(size: Int): Array<Area?> {
			return arrayOfNulls(size)
		}
	}
}
