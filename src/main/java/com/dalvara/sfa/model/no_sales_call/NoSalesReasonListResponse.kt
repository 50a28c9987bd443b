/*
 * Carries the no-sales reason list API response, which Gson parses from the data, errorMessages,
 * success, code and status keys, and passes it through an Android Parcel. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order, so
 * both must change together. Each nullable field is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.dalvara.sfa.model.no_sales_call

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage

/**
 * Modal class for No Sales Reason list response model
 *
 * */
data class NoSalesReasonListResponse(
    @SerializedName("data")
    val result: List<NoSalesReason>? = null,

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
            // Writing the count first lets the reader size the list. A null list writes just 0,
            // while an empty list writes 1 and then 0, so the two are not merged.
            parcel.writeInt(result.size)
            for (item in result) {
                // Each reason writes its own fields, including isSelected and otherReason, so the
                // local selection state travels with the list.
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
        parcel.writeInt(if (isSuccessful) 1 else 0)
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only reached for a non-null code. For example, code 200 writes 1 then 200, while
            // null writes 0 alone.
            parcel.writeInt(code)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NoSalesReasonListResponse> {
        override fun createFromParcel(parcel: Parcel): NoSalesReasonListResponse {
            val result: ArrayList<NoSalesReason>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<NoSalesReason>(size)
                var i = 0
                while (i != size) {
                    // Each NoSalesReason is rebuilt by its CREATOR, which reads the fields in the
                    // order NoSalesReason.writeToParcel wrote them.
                    list.add(NoSalesReason.CREATOR.createFromParcel(parcel))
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
            // The flag is read first, and the code int is read only when that flag is not zero.
            val code = if (parcel.readInt() != 0) parcel.readInt() else null
            val status = parcel.readString()
            return NoSalesReasonListResponse(result, errorMessages, isSuccessful, code, status)
        }

        override fun newArray(size: Int): Array<NoSalesReasonListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoSalesReasonListResponse> = Creator()
    }
}
