/*
 * Holds an optional image resource id and title and lets Android pass the pair between components
 * through a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR is the entry point Android uses to rebuild instances and arrays.
 */
package com.dalvara.sfa.model.dashboard

import android.os.Parcel
import android.os.Parcelable

data class DashboardItemModel(
    var imageRes: Int? = null,
    var title: String? = null,
) : Parcelable
{
    // A leading int marks a nullable value as absent (0) or present (1)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val imageRes = this.imageRes
        // A null imageRes is written as a single 0, so the reader must check the flag before
        // reading another int, or it would consume the title's bytes.
        if (imageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardItemModel> {
        override fun createFromParcel(parcel: Parcel): DashboardItemModel {
            return DashboardItemModel(parcel)
        }

        override fun newArray(size: Int): Array<DashboardItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
