/*
 * Response to a cancel-visit-plans call: error messages, a code, a nested Data result, a success
 * flag, paging text and a status. Gson maps it from JSON, and it is also a Parcelable. Each
 * nullable non-string field is written in declaration order as an int presence flag plus its
 * value, while strings go straight through writeString. createFromParcel must read in exactly that
 * order, or every later field is misread.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class CancelMyVisitPlansResponse(

	@field:SerializedName("errorMessages")
	val errorMessages: List<ErrorMessage>? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("pageInfo")
	val pageInfo: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence flag, then the size and each message
		if (errorMessages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(errorMessages.size)
			errorMessages.forEach { it.writeToParcel(parcel, flags) }
		}
		// The flag keeps a null code distinct from any real value, including 0.
		parcel.writeInt(if (code == null) 0 else 1)
		code?.let { parcel.writeInt(it) }
		parcel.writeInt(if (data == null) 0 else 1)
		data?.writeToParcel(parcel, flags)
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (success) 1 else 0)
		}
		// These strings need no separate flag, because writeString and readString carry null
		// themselves.
		parcel.writeString(pageInfo)
		parcel.writeString(status)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<CancelMyVisitPlansResponse> {
		override fun createFromParcel(parcel: Parcel): CancelMyVisitPlansResponse {
			// Each argument consumes the parcel in write order. Two error messages are read as
			// flag 1 and count 2, then two ErrorMessage records, all before code's flag.
			return CancelMyVisitPlansResponse(
				parcel.readInt().takeIf { it != 0 }
					?.let { MutableList(parcel.readInt()) { ErrorMessage.CREATOR.createFromParcel(parcel) } },
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
				parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) },
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<CancelMyVisitPlansResponse?> {
			return arrayOfNulls(size)
		}
	}
}
