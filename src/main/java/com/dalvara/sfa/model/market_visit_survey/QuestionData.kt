/*
 * Wraps a question count and a list of SurveyData items that Gson parses, and parcels both so the
 * survey can travel between Android components. Each SurveyData writes and reads itself inside
 * this same parcel, so the field order here and in SurveyData must stay mirrored.
 */
package com.dalvara.sfa.model.market_visit_survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionData(
	@SerializedName("totalQuestions")
	val totalQuestions: Int? = null,

	@SerializedName("survey")
	val survey: List<SurveyData>? = null
) : Parcelable {

	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else {
			// The size written before the items tells the loop how many SurveyData entries to
			// read. An empty list round-trips as flag 1 followed by size 0, not as null.
			val size = parcel.readInt()
			val list = ArrayList<SurveyData>(size)
			for (i in 0 until size) {
				list.add(SurveyData.CREATOR.createFromParcel(parcel))
			}
			list
		}
	) {
	}

	// Nullable values are written with a leading presence flag; lists also carry their size
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (totalQuestions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalQuestions)
		}
		if (survey == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(survey.size)
			for (item in survey) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<QuestionData> {
		override fun createFromParcel(parcel: Parcel): QuestionData {
			return QuestionData(parcel)
		}

		override fun newArray(size: Int): Array<QuestionData?> {
			return arrayOfNulls(size)
		}
	}

}
