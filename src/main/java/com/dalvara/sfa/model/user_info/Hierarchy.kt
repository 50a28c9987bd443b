/*
 * Carries a chain of hierarchy levels, from national down to territory, plus an optional
 * Distributor, mapped from JSON keys by Gson and sent between Android components as a Parcelable.
 * writeToParcel writes the five strings, then a 0 or 1 flag, and then, after a 1, the
 * distributor's own fields. Creator.createFromParcel reads them in exactly that order and hands
 * the nested part to Distributor.CREATOR. The flag is needed because Distributor writes no null
 * marker itself.
 */
package com.dalvara.sfa.model.user_info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Hierarchy(
    @SerializedName("national")
    val national: String? = null,
    @SerializedName("cluster")
    val cluster: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("area")
    val area: String? = null,
    @SerializedName("territory")
    val territory: String? = null,
    @SerializedName("distributor")
    val distributor: Distributor? = null,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hierarchy> = Creator()
    }

    class Creator : Parcelable.Creator<Hierarchy> {
        override fun createFromParcel(parcel: Parcel): Hierarchy {
            return Hierarchy(
                national = parcel.readString(),
                cluster = parcel.readString(),
                region = parcel.readString(),
                area = parcel.readString(),
                territory = parcel.readString(),
                // a leading 0 marks a missing distributor
                distributor = if (parcel.readInt() == 0) null else Distributor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Hierarchy?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(national)
        dest.writeString(cluster)
        dest.writeString(region)
        dest.writeString(area)
        dest.writeString(territory)
        // For example, a null distributor adds only the int 0. A present one adds 1 followed by
        // its three strings, which Distributor.CREATOR then reads.
        if (distributor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            distributor.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
