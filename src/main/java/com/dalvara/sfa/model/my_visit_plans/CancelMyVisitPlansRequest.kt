/*
 * Request body listing the visit-plan ids to cancel, sent by Gson under "planIds" and also
 * passable as a Parcelable.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelMyVisitPlansRequest(

	@field:SerializedName("planIds")
	val planIds: List<Long>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence flag, then the size and each id
		if (planIds == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(planIds.size)
			planIds.forEach { parcel.writeLong(it) }
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<CancelMyVisitPlansRequest> {
		override fun createFromParcel(parcel: Parcel): CancelMyVisitPlansRequest {
			// Reads the flag and, when it is nonzero, the count and then that many longs. So [5,
			// 9] travels as 1, 2, 5, 9 and an empty list as 1, 0, which keeps empty distinct from
			// null.
			return CancelMyVisitPlansRequest(
				parcel.readInt().takeIf { it != 0 }
					?.let { MutableList(parcel.readInt()) { parcel.readLong() } }
			)
		}

		override fun newArray(size: Int): Array<CancelMyVisitPlansRequest?> {
			return arrayOfNulls(size)
		}
	}
}
