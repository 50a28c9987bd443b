/*
 * Pairs an image position with an optional Bitmap and parcels them as an int followed by the
 * bitmap written as a nested Parcelable.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ImageDataModel(
    var imagePosition: Int,
    var bitmap: Bitmap?

):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(ImageDataModel::class.java.classLoader)
    )

    companion object CREATOR : Parcelable.Creator<ImageDataModel> {
        override fun createFromParcel(parcel: Parcel): ImageDataModel {
            return ImageDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageDataModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imagePosition)
        parcel.writeParcelable(bitmap,flags)
    }


    override fun describeContents(): Int {
        return 0
    }

}
