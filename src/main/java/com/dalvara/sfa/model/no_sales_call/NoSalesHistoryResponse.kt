/*
 * Carries the no-sales history API response, which Gson fills from the data, errorMessages,
 * success, code and status keys, and moves it through an Android Parcel. writeToParcel writes the
 * five fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order, so a field that is added or moved must change in both places. Each nullable field starts
 * with an int flag, 0 for null and 1 for present.
 */
package com.dalvara.sfa.model.no_sales_call

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage

/**
 * Modal class for No Sales history API response
 *
 */
data class NoSalesHistoryResponse(
    @SerializedName("data")
    val result: List<NoSalesHistory>? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("success")
    val isSuccessful: Boolean = false,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable lists: presence flag, then size, then each element
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to rebuild. A null list
            // writes only 0, while an empty list writes 1 then 0, so the two stay distinct.
            parcel.writeInt(result.size)
            for (item in result) {
                item.writeToParcel(parcel, flags)
            }
        }
        val errorMessages = this.errorMessages
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (item in errorMessages) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The boolean is written as an int, 1 or 0, and is read back as not-zero.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        val code = this.code
        // A null code writes a single 0, while a code of 0 writes 1 then 0, so the reader can tell
        // the two apart.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoSalesHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): NoSalesHistoryResponse {
            val result: ArrayList<NoSalesHistory>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<NoSalesHistory>(size)
                var i = 0
                // Rebuilds exactly size elements with NoSalesHistory.CREATOR before the error list
                // is read.
                while (i != size) {
                    list.add(NoSalesHistory.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val errorMessages: ArrayList<ErrorMessage>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ErrorMessage>(size)
                var i = 0
                while (i != size) {
                    list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val isSuccessful = parcel.readInt() != 0
            val code = if (parcel.readInt() != 0) parcel.readInt() else null
            val status = parcel.readString()
            return NoSalesHistoryResponse(result, errorMessages, isSuccessful, code, status)
        }

        override fun newArray(size: Int): Array<NoSalesHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoSalesHistoryResponse> = Creator()
    }
}
