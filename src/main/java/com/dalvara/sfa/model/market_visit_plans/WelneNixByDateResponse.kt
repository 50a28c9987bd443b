/*
 * Wraps a Gson-mapped API response (error list, code, data list, success flag, page info and
 * status) so it can travel in a Parcel. writeToParcel and the Parcel constructor share one field
 * order. Nested ErrorMessage and WelneNixData items are written inline by their own writeToParcel
 * and read back through their CREATORs, so those element formats must stay in step with this
 * class.
 */
package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.dalvara.sfa.model.error.ErrorMessage

data class WelneNixByDateResponse(

	@field:SerializedName("errorMessages")
	val errorMessages: List<ErrorMessage>? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: List<WelneNixData>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("pageInfo")
	val pageInfo: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {
	// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { ErrorMessage.CREATOR.createFromParcel(parcel) },
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { WelneNixData.CREATOR.createFromParcel(parcel) },
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (errorMessages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A list is written as its presence flag, its size, then each element, so a data list
			// of two items becomes 1, 2, item, item; the size tells the reader how many elements
			// to rebuild.
			parcel.writeInt(errorMessages.size)
			errorMessages.forEach { it.writeToParcel(parcel, flags) }
		}
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			data.forEach { it.writeToParcel(parcel, flags) }
		}
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as an int after its flag, and reading treats any nonzero value
			// as true.
			parcel.writeInt(if (success) 1 else 0)
		}
		parcel.writeString(pageInfo)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WelneNixByDateResponse> {
		override fun createFromParcel(parcel: Parcel): WelneNixByDateResponse {
			return WelneNixByDateResponse(parcel)
		}

		override fun newArray(size: Int): Array<WelneNixByDateResponse?> {
			return arrayOfNulls(size)
		}
	}
}
