/*
 * Holds the list of ErrorMessage entries from an error JSON body and moves it through an Android
 * Parcel. The list goes out as a presence flag and a count, followed by each entry's own
 * three-string layout.
 */
package com.dalvara.sfa.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorResponse(

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null

) : Parcelable {
    /**
     * With flag 1 it reads the count, then builds that many ErrorMessage objects back to back, so
     * the count must match the number of entries written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<ErrorMessage>(size)
            for (i in 0 until size) {
                list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0 flag
        val errorMessages = errorMessages
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two messages write 1, then 2, then six strings, three for each message.
            parcel.writeInt(errorMessages.size)
            for (item in errorMessages) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
