/*
 * Result payload nested inside CancelMyVisitPlansResponse, holding one optional success flag that
 * travels in a parcel as a presence int plus a 1/0 value.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("isSuccess")
	val isSuccess: Boolean? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence flag, then the value as 1/0
		if (isSuccess == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSuccess) 1 else 0)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Data> {
		override fun createFromParcel(parcel: Parcel): Data {
			// This decodes three states: 0 gives null, 1 then 1 gives true, and 1 then 0 gives
			// false.
			return Data(
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
			)
		}

		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}
}
