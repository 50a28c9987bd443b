/*
 * Describes one survey question with optional answer choices, parcels it in a fixed field order,
 * and converts it into a QuestionDataModel for the screen layer. Parceling writes id, text,
 * required count, options and type, and the constructor reads them back in that same order,
 * passing each option to OptionsData. toDataModel replaces every null with a default.
 */
package com.dalvara.sfa.model.market_visit_survey

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.ui.market_visit.market_visit_survey.ImageDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.QuestionDataModel
import com.google.gson.annotations.SerializedName

data class SurveyData(
	@SerializedName("questionId")
	val questionId: Long? = null,

	@SerializedName("question")
	val question: String? = null,

	@SerializedName("requiredCount")
	val requiredCount: Int? = null,

	@SerializedName("options")
	val options: List<OptionsData>? = null,

	@SerializedName("questionType")
	val questionType: String? = null
) : Parcelable {

	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readLong(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<OptionsData>(size)
			for (i in 0 until size) {
				list.add(OptionsData.CREATOR.createFromParcel(parcel))
			}
			list
		},
		parcel.readString()
	) {
	}

	// Nullable values are written with a leading presence flag; lists also carry their size
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (questionId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(questionId)
		}
		parcel.writeString(question)
		if (requiredCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(requiredCount)
		}
		if (options == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(options.size)
			for (item in options) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(questionType)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SurveyData> {
		override fun createFromParcel(parcel: Parcel): SurveyData {
			return SurveyData(parcel)
		}

		override fun newArray(size: Int): Array<SurveyData?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Builds one ImageDataModel per required slot, indexed from 0, with a null second argument. A
	 * requiredCount of 3 gives indices 0, 1 and 2, while null, zero or a negative count gives an
	 * empty list. A missing id or count becomes 0, missing text or type becomes an empty string,
	 * and missing options become an empty mutable list.
	 */
	fun toDataModel():QuestionDataModel {
		val imDataList = mutableListOf<ImageDataModel>()
		for (i in 0 until (requiredCount ?: 0)){
			imDataList.add(ImageDataModel(i, null))
		}
		return QuestionDataModel(
			questionId = questionId ?: 0,
			question = question ?: "",
			count = requiredCount ?: 0,
			options = options?.toMutableList() ?: mutableListOf(),
			type = questionType ?: "",
			imageDataList = imDataList
		)
	}

}
