/*
 * Holds a user's role list, name, userType, msisdn and an optional Hierarchy, read from JSON by
 * Gson and passed between Android components as a Parcelable. The parcel holds the role list, then
 * three strings, then a 0 or 1 presence flag, then the hierarchy's own fields, which may end with
 * a flagged Distributor. createFromParcel must read back in this same order.
 */
package com.dalvara.sfa.model.user_info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("role")
    val role: List<String>? = null,

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("hierarchy")
    val hierarchy: Hierarchy? = null,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                role = parcel.createStringArrayList(),
                name = parcel.readString(),
                userType = parcel.readString(),
                msisdn = parcel.readString(),
                // a leading 0 marks a missing hierarchy
                hierarchy = if (parcel.readInt() == 0) null else Hierarchy.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(role)
        dest.writeString(name)
        dest.writeString(userType)
        dest.writeString(msisdn)

        if (hierarchy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hierarchy.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
