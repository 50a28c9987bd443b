/*
 * Holds a DH identifier and name as a Gson-mapped Parcelable value and converts it to DHDataModel
 * with defaults filled in; the Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.dalvara.sfa.ui.market_visit.market_visit_plans.DHDataModel

data class DHData(
    @SerializedName("dhId")
    val dhId: Long? = null,
    @SerializedName("dhName")
    val dhName: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null dhId is written as a single 0 flag with no long, so DHData(null, "A") is written
        // as 0, "A", and reading back the 0 skips readLong.
        if (dhId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dhId)
        }
        parcel.writeString(dhName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DHData> {
        override fun createFromParcel(parcel: Parcel): DHData {
            return DHData(parcel)
        }

        override fun newArray(size: Int): Array<DHData?> {
            return arrayOfNulls(size)
        }
    }

    fun toDataModel() : DHDataModel{
        return DHDataModel(dhId = this.dhId ?: 0, dhName = this.dhName ?: "")
    }
}
