/*
 * Holds a distributor's name, code and elNumber, read from JSON through Gson's SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel writes the three strings in
 * a fixed order, and Creator.createFromParcel reads them back in that same order, so both must
 * change together.
 */
package com.dalvara.sfa.model.user_info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Distributor(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("elNumber")
    val elNumber: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Distributor> = Creator()
    }

    class Creator : Parcelable.Creator<Distributor> {
        override fun createFromParcel(parcel: Parcel): Distributor {
            return Distributor(
                name = parcel.readString(),
                code = parcel.readString(),
                elNumber = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Distributor?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Writes no presence flag of its own, so a parent that nests a Distributor must write one
     * before calling this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(elNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

}
