/*
 * Models one incentive entry made of a date string, a category string and an amount. Gson fills it
 * from JSON, and it is parcelled field by field. createFromParcel reads the fields in the order
 * writeToParcel writes them: date, category, then the amount's presence marker and value.
 */
package com.dalvara.sfa.model.incentive

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IncentiveDataModel(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("incentive")
    var incentive: Double? = 0.0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(category)
        // Nullable double is written as a 0/1 presence marker followed by the value
        val incentive = this.incentive
        if (incentive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(incentive)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncentiveDataModel> {
        override fun createFromParcel(parcel: Parcel): IncentiveDataModel {
            return IncentiveDataModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IncentiveDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The Parcelable framework needs CREATOR as a static field to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IncentiveDataModel> = Creator()
    }
}
