/*
 * Holds one survey answer (a question id, an optional chosen option id and optional free text) and
 * carries it through an Android Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: the question id, then a presence int with the option id, then the
 * text.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.os.Parcel
import android.os.Parcelable

data class AnswerDataModel(
    var questionId: Long,
    var answerOptionId: Long?,
    var writtenAnswer: String?

):Parcelable{
    /**
     * A presence int of 0 gives a null option id and skips the long read. For example, 1 followed
     * by 42 rebuilds an option id of 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<AnswerDataModel> {
        override fun createFromParcel(parcel: Parcel): AnswerDataModel {
            return AnswerDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AnswerDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questionId)
        // Presence flag, then the value when it is set
        val optionId = answerOptionId
        if (optionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(optionId)
        }
        parcel.writeString(writtenAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

}
