/*
 * Holds one retailer record whose properties are filled from JSON keys through Gson's
 * SerializedName annotations. It is passed between Android components as a Parcelable and turned
 * into a WelneNixRetailerDataModel for the market visit survey. writeToParcel and createFromParcel
 * depend on the same fixed order of values, so both must change together.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent key or value leaves that property
 * null.
 */
data class RetailersItem(

	@field:SerializedName("retailerElNumber")
	val retailerElNumber: String? = null,

	@field:SerializedName("retailerContactNumber")
	val retailerContactNumber: String? = null,

	@field:SerializedName("easyLoadPlbColor")
	val easyLoadPlbColor: String? = null,

	@field:SerializedName("retailerName")
	val retailerName: String? = null,

	@field:SerializedName("simPlbColor")
	val simPlbColor: String? = null,

	@field:SerializedName("retailerCode")
	val retailerCode: String? = null,

	@field:SerializedName("retailerId")
	val retailerId: Long? = null,

	@field:SerializedName("isElOnlyPos")
	val isElOnlyPos: Boolean? = null,

	@field:SerializedName("isLowEl")
	val isLowEl: Boolean? = null,

	@field:SerializedName("isLowSim")
	val isLowSim: Boolean? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The six strings go first, in declaration order, and createFromParcel reads them back by
		// position; reordering either side shifts every later value.
		parcel.writeString(retailerElNumber)
		parcel.writeString(retailerContactNumber)
		parcel.writeString(easyLoadPlbColor)
		parcel.writeString(retailerName)
		parcel.writeString(simPlbColor)
		parcel.writeString(retailerCode)
		// Nullable values are preceded by a marker: 0 for null, 1 for present
		if (retailerId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(retailerId)
		}
		if (isElOnlyPos == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A present Boolean takes two ints: isElOnlyPos = false writes 1 then 0, while null
			// writes only 0.
			parcel.writeInt(if (isElOnlyPos) 1 else 0)
		}
		if (isLowEl == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isLowEl) 1 else 0)
		}
		if (isLowSim == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isLowSim) 1 else 0)
		}
	}

	/**
	 * Returning 0 reports no special contents, such as file descriptors, in the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RetailersItem> {
		override fun createFromParcel(parcel: Parcel): RetailersItem {
			// The arguments are evaluated left to right, so each marker int is read before its
			// value, mirroring writeToParcel.
			return RetailersItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null
				else parcel.readLong(),
				if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null
				else parcel.readInt() != 0
			)
		}

		/**
		 * The slots start as null and are filled later by the caller.
		 */
		override fun newArray(size: Int): Array<RetailersItem?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Nulls become 0, empty strings or false, so the data model never holds null. The mobile
	 * number comes from retailerElNumber, and the coordinates start at 0.0 and isServed at false,
	 * whatever this item holds.
	 */
	fun toDataModel(): WelneNixRetailerDataModel {
		return WelneNixRetailerDataModel(
			id = retailerId ?: 0,
			name = retailerName ?: "",
			msisdn = retailerElNumber ?: "",
			retailCode = retailerCode ?: "",
			simStatusColor = simPlbColor ?: "",
			easyLoadStatusColor = easyLoadPlbColor ?: "",
			isServed = false,
			isLowEl = isLowEl ?: false,
			isLowSim = isLowSim ?: false,
			latitude = 0.0,
			longitude = 0.0,
			isElOnlyPos = isElOnlyPos ?: false,
		)
	}

}
