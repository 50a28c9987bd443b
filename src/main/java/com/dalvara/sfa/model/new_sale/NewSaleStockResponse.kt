/*
 * Wraps a stock lookup result: an optional list of StockSummary items, an optional list of
 * ErrorMessage items, a success flag, a code and a status. Gson reads these from JSON, and the
 * class can cross components as a Parcelable. Each list is flattened by hand: a presence flag, the
 * size, then each element's own fields. Creator rebuilds the elements through each type's creator,
 * so the write and read orders must match exactly.
 */
package com.dalvara.sfa.model.new_sale

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import com.dalvara.sfa.model.stock.StockSummary
import com.google.gson.annotations.SerializedName

data class NewSaleStockResponse(
    @SerializedName("data")
    val data: List<StockSummary>? = null,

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
        // A leading 0/1 marks whether a nullable value follows; lists then carry their size
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two summaries produce 1, 2, then the first item's fields followed by the second's.
            // An empty list gives 1, 0 and no items, which reads back as an empty list, not null.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (item in errorMessages) {
                item.writeToParcel(parcel, flags)
            }
        }
        // isSuccessful is non-null, so it takes a single int with no presence flag.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // status relies on writeString, which carries null on its own.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewSaleStockResponse> {
        override fun createFromParcel(parcel: Parcel): NewSaleStockResponse {
            val dataList: ArrayList<StockSummary>?
            if (parcel.readInt() == 0) {
                dataList = null
            } else {
                val size = parcel.readInt()
                // The capacity is preallocated from the count that was read, and the loop then
                // consumes exactly that many elements.
                dataList = ArrayList(size)
                for (i in 0 until size) {
                    // StockSummary's CREATOR is obtained through parcelableCreator, and each call
                    // consumes the fields that item.writeToParcel wrote.
                    dataList.add(parcelableCreator<StockSummary>().createFromParcel(parcel))
                }
            }
            val errorList: ArrayList<ErrorMessage>?
            if (parcel.readInt() == 0) {
                errorList = null
            } else {
                val size = parcel.readInt()
                errorList = ArrayList(size)
                for (i in 0 until size) {
                    errorList.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                }
            }
            val successful = parcel.readInt() != 0
            // This reader treats any nonzero flag as present, so a code of 0 returns as 0 and a
            // missing code returns as null.
            val code = if (parcel.readInt() != 0) parcel.readInt() else null
            val status = parcel.readString()
            return NewSaleStockResponse(dataList, errorList, successful, code, status)
        }

        override fun newArray(size: Int): Array<NewSaleStockResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSaleStockResponse> = Creator()
    }
}
