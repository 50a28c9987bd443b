/*
 * Carries an image answer's file string, optional question id and type string through a Parcel.
 * The constructor reads back a string, a presence int with an optional long, and a string, in
 * exactly the order writeToParcel writes them.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.os.Parcel
import android.os.Parcelable

data class AnswerImageDataModel(
    var file: String?,
    var questionId: Long?,
    var type: String?

):Parcelable{
    /**
     * Any change to this read order must match writeToParcel, or every later field is read from
     * the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<AnswerImageDataModel> {
        override fun createFromParcel(parcel: Parcel): AnswerImageDataModel {
            return AnswerImageDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AnswerImageDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
        // Presence flag, then the value when it is set
        val id = questionId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

}
