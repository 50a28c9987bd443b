/*
 * Carries an error's type, message and details strings, read from JSON, and moves them through an
 * Android Parcel as three strings in one fixed order.
 */
package com.dalvara.sfa.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable - Parcelable where data can be stored and transferred of a single unit
 */
data class ErrorMessage(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("details")
    val details: String? = null

) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel wrote them; any of them may come back
     * null if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorMessage> {
        override fun createFromParcel(parcel: Parcel): ErrorMessage {
            return ErrorMessage(parcel)
        }

        override fun newArray(size: Int): Array<ErrorMessage?> {
            return arrayOfNulls(size)
        }
    }
}
