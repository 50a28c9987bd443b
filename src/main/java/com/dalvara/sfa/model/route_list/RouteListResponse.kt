/*
 * Wraps the route-list reply: the list of RouteData, any error messages, a success flag, a numeric
 * code and a status string, and lets the whole reply travel as a Parcelable. writeToParcel and the
 * Parcel constructor must agree field by field. Each list item is written and read through its own
 * type's Parcelable methods, so the nested formats must match as well.
 */
package com.dalvara.sfa.model.route_list

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class RouteListResponse(
    @SerializedName("data")
    val result: List<RouteData>? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("success")
    val isSuccessful: Boolean = false,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("status")
    val status: String? = null
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null); lists then carry their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RouteData>(size).apply { repeat(size) { add(RouteData.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ErrorMessage>(size).apply { repeat(size) { add(ErrorMessage.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    ) {
    }

    /**
     * A list of two routes writes 1, 2, then each route's fields in turn. A null list writes only
     * 0, which the reader turns back into null rather than an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (item in result) {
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
        // isSuccessful is non-null, so it has no presence flag and takes a single int.
        parcel.writeInt(if (isSuccessful) 1 else 0)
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

    /**
     * createFromParcel hands off to the Parcel constructor, which reads nested items through
     * RouteData.CREATOR and ErrorMessage.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RouteListResponse> {
        override fun createFromParcel(parcel: Parcel): RouteListResponse {
            return RouteListResponse(parcel)
        }

        override fun newArray(size: Int): Array<RouteListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
