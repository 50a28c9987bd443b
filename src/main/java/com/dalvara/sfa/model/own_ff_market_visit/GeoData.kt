/*
 * Groups an area, cluster, dh and region into one Gson-mapped object and parcels them as a nested
 * tree. Each child is written as a presence int followed by that child's own fields, so the parent
 * depends on every child's write and read order staying in step.
 */
package com.dalvara.sfa.model.own_ff_market_visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeoData(

	@SerializedName("area")
	val area: Area? = null,

	@SerializedName("cluster")
	val cluster: Cluster? = null,

	@SerializedName("dh")
	val dh: Dh? = null,

	@SerializedName("region")
	val region: Region? = null
) : Parcelable {
	/**
	 * Children are read in the order area, cluster, dh, region; a 0 marker yields null without
	 * calling the child's CREATOR.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Area.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Cluster.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Dh.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (area == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			area.writeToParcel(parcel, flags)
		}
		if (cluster == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			cluster.writeToParcel(parcel, flags)
		}
		if (dh == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			dh.writeToParcel(parcel, flags)
		}
		if (region == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			region.writeToParcel(parcel, flags)
		}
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
}
