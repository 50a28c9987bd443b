/*
 * Flattens a survey submission (retailer, visit details, answers and location) into an Android
 * Parcel and rebuilds it from one. writeToParcel and the CREATOR's createFromParcel must use the
 * same field order, because a Parcel carries no field names. Each answer record is written in
 * sequence after a count, and AnswerDataModel reads it back.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.os.Parcel
import android.os.Parcelable

data class SubmitSurveyQuestionDataModel(
    var retailerId: Long?,
    var retailerEl: String,
    var visitType: String,
    var welneNixPlanId: String?,
    var answers: MutableList<AnswerDataModel>,
    var visitStatus: Boolean?,
    var visitedFacematch: Boolean?,
    var visitId: Long?,
    var visitedLongitude: Double?,
    var visitedLatitude: Double?,
    var distance: Double?
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<SubmitSurveyQuestionDataModel> {
        // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
        override fun createFromParcel(source: Parcel): SubmitSurveyQuestionDataModel {
            // Arguments are read in the same order that writeToParcel writes them and in
            // constructor order, so moving one field on either side shifts every later value.
            return SubmitSurveyQuestionDataModel(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt().let { size ->
                    ArrayList<AnswerDataModel>(size).apply {
                        repeat(size) {
                            add(AnswerDataModel.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SubmitSurveyQuestionDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val id = retailerId
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        // retailerEl and visitType are never null here, which is why the reader can assert them
        // with !!.
        writeString(retailerEl)
        writeString(visitType)
        // writeString accepts null, so this nullable string needs no presence flag.
        writeString(welneNixPlanId)
        val answerList = answers
        writeInt(answerList.size)
        for (model in answerList) {
            model.writeToParcel(dest, flags)
        }
        val status = visitStatus
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (status) 1 else 0)
        }
        val facematch = visitedFacematch
        if (facematch == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (facematch) 1 else 0)
        }
        val visit = visitId
        if (visit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(visit)
        }
        val longitude = visitedLongitude
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
        val latitude = visitedLatitude
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        val dist = distance
        if (dist == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(dist)
        }
    }

    /**
     * A return of 0 marks the contents as holding no file descriptors.
     */
    override fun describeContents() = 0
}
