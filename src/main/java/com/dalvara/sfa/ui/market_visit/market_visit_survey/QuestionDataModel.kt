/*
 * Carries one survey question with its options, attached images and answered flag through an
 * Android Parcel. writeToParcel writes the fields in a fixed order and createFromParcel reads them
 * back in exactly that order, so the two must change together. Nested OptionsData and
 * ImageDataModel elements are written by their own writeToParcel and rebuilt through their CREATOR
 * objects.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.market_visit_survey.OptionsData

data class QuestionDataModel(var questionId: Long, var question:String, var type: String, var count: Int,
                             var options: MutableList<OptionsData>,var imageDataList: MutableList<ImageDataModel>,
                             var isAnswered: Boolean = false): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(questionId)
        out.writeString(question)
        out.writeString(type)
        out.writeInt(count)
        // Lists are written as a size followed by each element, without null markers
        out.writeInt(options.size)
        for (data in options) {
            data.writeToParcel(out, flags)
        }
        out.writeInt(imageDataList.size)
        for (model in imageDataList) {
            model.writeToParcel(out, flags)
        }
        // The flag is written as an int, 1 or 0, because it is the last value in the record.
        out.writeInt(if (isAnswered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionDataModel> {
        override fun createFromParcel(parcel: Parcel): QuestionDataModel {
            val questionId = parcel.readLong()
            // The non-null assertion throws NullPointerException if the parcel holds a null string
            // at this position.
            val question = parcel.readString()!!
            val type = parcel.readString()!!
            val count = parcel.readInt()
            val optionsSize = parcel.readInt()
            val options = ArrayList<OptionsData>(optionsSize)
            var index = 0
            // Reads exactly optionsSize records: a written size of 3 consumes three OptionsData
            // records before imageDataSize is read.
            while (index != optionsSize) {
                options.add(OptionsData.CREATOR.createFromParcel(parcel))
                index++
            }
            val imageDataSize = parcel.readInt()
            val imageDataList = ArrayList<ImageDataModel>(imageDataSize)
            index = 0
            while (index != imageDataSize) {
                imageDataList.add(ImageDataModel.CREATOR.createFromParcel(parcel))
                index++
            }
            // isAnswered is read inside the argument list, after both lists, matching its position
            // as the final value written.
            return QuestionDataModel(
                questionId,
                question,
                type,
                count,
                options,
                imageDataList,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
