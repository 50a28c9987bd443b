/*
 * Carries four optional strings that Gson names by SerializedName and that travel between
 * components as a Parcel. writeToParcel writes them in declaration order, and Creator reads them
 * back in that same order. Reordering either side would shift values into the wrong fields.
 */
package com.dalvara.sfa.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrandInfo(
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("elNumber")
    val elNumber: String? = null,
    @SerializedName("name")
    val name: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(code)
        parcel.writeString(elNumber)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandInfo> {
        override fun createFromParcel(parcel: Parcel): BrandInfo {
            // A null written by writeString comes back as null from readString, so absent fields
            // stay absent.
            return BrandInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills in itself.
         */
        override fun newArray(size: Int): Array<BrandInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandInfo> = Creator()
    }
}
