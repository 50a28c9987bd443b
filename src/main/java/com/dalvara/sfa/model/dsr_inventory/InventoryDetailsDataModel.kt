/*
 * Wraps an inventory details response from JSON, holding InventoryDetailsData items, error
 * messages, a success flag, a code and a status, and moves it through an Android Parcel. Values go
 * out and come back in one fixed order: data list, error list, success, code, status. Each list
 * writes a presence flag and a count, then hands each item to that type's own writeToParcel, and
 * is rebuilt through that type's CREATOR, so changing the layout of either item class shifts
 * everything read after it.
 */
package com.dalvara.sfa.model.dsr_inventory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage
import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsData

data class InventoryDetailsDataModel(

    @SerializedName("data")
    val result: List<InventoryDetailsData>? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("success")
    val isSuccessful: Boolean = false,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null

) : Parcelable {
    /**
     * A 0 flag yields null for a list, while 1 is followed by a count, so an empty list and a null
     * list stay distinct after the round trip.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<InventoryDetailsData>(size)
            for (i in 0 until size) {
                list.add(InventoryDetailsData.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<ErrorMessage>(size)
            for (i in 0 until size) {
                list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag
        val result = result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        // The Boolean travels as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        // code gets its own presence flag, so null and 0 do not collide: null writes 0, while 404
        // writes 1 then 404.
        val code = code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // writeString accepts null and readString returns it, so status needs no separate flag.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryDetailsDataModel> {
        override fun createFromParcel(parcel: Parcel): InventoryDetailsDataModel {
            return InventoryDetailsDataModel(parcel)
        }

        override fun newArray(size: Int): Array<InventoryDetailsDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
