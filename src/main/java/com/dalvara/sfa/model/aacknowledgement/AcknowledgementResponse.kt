/*
 * Carries a server reply with a list of acknowledgement records, error messages, a success flag,
 * an optional code, a status and page info. Gson maps it from JSON, and it passes between Android
 * components as a Parcelable. writeToParcel and the parcel constructor must keep the same field
 * order. Each nullable list is written as a presence flag, a size and then its elements, and the
 * nullable code as a flag followed by the value. CREATOR rebuilds instances through the parcel
 * constructor, using its two private helpers to read the lists back.
 */
package com.dalvara.sfa.model.aacknowledgement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage

data class AcknowledgementResponse(
    @SerializedName("data")
    val result: List<AcknowledgementDataModel>? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,


    @SerializedName("success")
    val isSuccessful: Boolean = false,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("pageInfo")
    var pageInfo: String

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later read. For code, a flag of 0 means null and no value follows, so a written
     * null comes back as null rather than 0. The pageInfo read throws if the parcel holds a null
     * string in that slot.
     */
    constructor(parcel: Parcel) : this(
        readResultList(parcel),
        readErrorMessageList(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then each element
            parcel.writeInt(1)
            // Example: a list of 2 items writes 1, 2 and then both items. An empty list writes 1,
            // 0, so it reads back as an empty list, not null.
            parcel.writeInt(result.size)
            for (item in result) {
                item.writeToParcel(parcel, flags)
            }
        }
        val errorMessages = errorMessages
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (item in errorMessages) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Read back as true for any nonzero int.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        val code = code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // status may be null here, but pageInfo must not be, because the reader asserts non-null
        // on it.
        parcel.writeString(status)
        parcel.writeString(pageInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcknowledgementResponse> {
        override fun createFromParcel(parcel: Parcel): AcknowledgementResponse {
            return AcknowledgementResponse(parcel)
        }

        override fun newArray(size: Int): Array<AcknowledgementResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null when the presence flag is 0. Otherwise it reads the size and then that many
         * elements through the element creator, which must consume exactly what the element's
         * writeToParcel wrote.
         */
        private fun readResultList(parcel: Parcel): ArrayList<AcknowledgementDataModel>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<AcknowledgementDataModel>(size)
            for (i in 0 until size) {
                list.add(AcknowledgementDataModel.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        /**
         * Same flag, size and elements layout as readResultList, applied to error messages.
         */
        private fun readErrorMessageList(parcel: Parcel): ArrayList<ErrorMessage>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ErrorMessage>(size)
            for (i in 0 until size) {
                list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
