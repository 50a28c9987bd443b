/*
 * Holds one monthly campaign entry with the same five Gson-mapped fields as Campaign, and turns it
 * into a Parcel and back. writeToParcel and the Parcel constructor must keep the same field order,
 * since the Parcel carries only values. Strings go through writeString and readString, which also
 * carry null.
 */
package com.dalvara.sfa.model.campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Monthly(

    @SerializedName("bannerImageUrl"    ) val bannerImageUrl    : String?,
    @SerializedName("campaignId"        ) val campaignId        : Int?,
    @SerializedName("endDate"           ) val endDate           : String?,
    @SerializedName("startDate"         ) val startDate         : String?,
    @SerializedName("type"              ) val type              : String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order is banner, id flag with the optional id, end, start, then type. A null id
     * takes one int and a present id takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImageUrl)
        val campaignId = this.campaignId
        // A leading 0/1 flag marks whether the id is present
        if (campaignId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaignId)
        }
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Monthly> {
        override fun createFromParcel(parcel: Parcel): Monthly {
            return Monthly(parcel)
        }

        override fun newArray(size: Int): Array<Monthly?> {
            return arrayOfNulls(size)
        }
    }
}
