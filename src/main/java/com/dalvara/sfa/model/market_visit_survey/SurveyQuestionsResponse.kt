/*
 * Represents the survey-question API envelope that Gson parses: error messages, a code, the
 * QuestionData payload, a success flag, and paging and status strings. It parcels the whole
 * envelope and nests the error list and the payload inside the same parcel. Reading must follow
 * the write order exactly, or every later field shifts.
 */
package com.dalvara.sfa.model.market_visit_survey

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class SurveyQuestionsResponse(
	@SerializedName("errorMessages")
	val errorMessages: List<ErrorMessage>? = null,

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: QuestionData? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("pageInfo")
	val pageInfo: String? = null,

	@SerializedName("status")
	val status: String? = null,
) : Parcelable {
	/**
	 * Fields are read in write order. The payload is rebuilt by calling the QuestionData parcel
	 * constructor directly, which consumes the bytes that its writeToParcel produced.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			val list = ArrayList<ErrorMessage>(size)
			for (i in 0 until size) {
				list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
			}
			list
		},
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else QuestionData(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString()
	) {
	}

	// Nullable values are written with a leading presence flag; lists also carry their size
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (errorMessages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(errorMessages.size)
			for (item in errorMessages) {
				item.writeToParcel(parcel, flags)
			}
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
			data.writeToParcel(parcel, flags)
		}
		if (success == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Parcel has no nullable boolean, so success is stored as a presence flag followed by
			// 1 for true or 0 for false. On reading, any nonzero value comes back as true.
			parcel.writeInt(if (success) 1 else 0)
		}
		parcel.writeString(pageInfo)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SurveyQuestionsResponse> {
		override fun createFromParcel(parcel: Parcel): SurveyQuestionsResponse {
			return SurveyQuestionsResponse(parcel)
		}

		override fun newArray(size: Int): Array<SurveyQuestionsResponse?> {
			return arrayOfNulls(size)
		}
	}

}
