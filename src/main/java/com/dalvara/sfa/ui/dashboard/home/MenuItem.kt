/*
 * Holds an optional image resource id and title for a home menu entry and carries them through a
 * Parcel. A nullable Int is written as a presence flag followed by the value.
 */
package com.dalvara.sfa.ui.dashboard.home

import android.os.Parcel
import android.os.Parcelable

data class MenuItem(
    var imageRes: Int? = null, var title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val imageRes = imageRes
        if (imageRes == null) {
            // For example, a null imageRes writes just 0, while imageRes 7 writes 1 and then 7.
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

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem {
            // Arguments are evaluated left to right, so the flag, the value and then the title are
            // read in the order they were written.
            return MenuItem(
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }

}
