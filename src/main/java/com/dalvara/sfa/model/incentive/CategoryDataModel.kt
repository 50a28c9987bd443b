/*
 * Wraps a JSON list of category names and parcels it as a single string list. The write side and
 * the read side each handle just that one value.
 */
package com.dalvara.sfa.model.incentive

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryDataModel(
    @SerializedName("category")
    var category: List<String>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(category)
    }

    class Creator : Parcelable.Creator<CategoryDataModel> {
        override fun createFromParcel(parcel: Parcel): CategoryDataModel {
            // createStringArrayList returns null when writeStringList was given null, so a null
            // category survives the round trip.
            return CategoryDataModel(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<CategoryDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDataModel> = Creator()
    }
}
