/*
 * Holds one answer choice that Gson fills from the annotated JSON keys, and lets it pass between
 * Android components as a Parcelable. The secondary constructor must read fields in the same order
 * that writeToParcel writes them: presence flag, then the optional id, then the text.
 */
package com.dalvara.sfa.model.market_visit_survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionsData(
	@SerializedName("answerOptionId")
	val answerOptionId: Long?= null,

	@SerializedName("answerOption")
	val answerOption: String?= null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readLong(),
		parcel.readString()
	)

	// Nullable numbers are written with a leading presence flag (0 = null, 1 = value follows)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (answerOptionId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(answerOptionId)
		}
		// Strings need no flag, because writeString accepts null and readString returns it.
		parcel.writeString(answerOption)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OptionsData> {
		override fun createFromParcel(parcel: Parcel): OptionsData {
			return OptionsData(parcel)
		}

		override fun newArray(size: Int): Array<OptionsData?> {
			return arrayOfNulls(size)
		}
	}

}
