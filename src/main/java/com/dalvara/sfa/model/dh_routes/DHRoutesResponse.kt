/*
 * Wraps a routes response, with error messages, a code, route data, a success flag and two
 * strings, so it can be passed through a Parcel. Each nullable non-string field is written as a
 * presence int and then its value. Lists also carry their element count, after which each element
 * parcels itself. The Parcel constructor rebuilds the fields in the same fixed order, delegating
 * list elements to the ErrorMessage and DHRouteData creators.
 */
package com.dalvara.sfa.model.dh_routes

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.error.ErrorMessage

data class DHRoutesResponse(
    val errorMessages: List<ErrorMessage>? = null,
    val code: Int? = null,
    val data: List<DHRouteData>? = null,
    val success: Boolean? = null,
    val pageInfo: String? = null,
    val status: String? = null
) : Parcelable {
    // A leading int marks a nullable value as absent (0) or present (1); lists then carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ErrorMessage>(size).apply {
                // Elements are read in place from the shared Parcel, so the count written before
                // them decides exactly how many bytes are consumed.
                repeat(size) { add(ErrorMessage.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<DHRouteData>(size).apply {
                repeat(size) { add(DHRouteData.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Any change to field order or encoding here must be matched in the Parcel constructor, or
     * later fields will be read from the wrong offsets.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can size its ArrayList and knows
            // when to stop; an empty list writes 1 then 0.
            parcel.writeInt(errorMessages.size)
            for (errorMessage in errorMessages) {
                errorMessage.writeToParcel(parcel, flags)
            }
        }
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (route in data) {
                route.writeToParcel(parcel, flags)
            }
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no nullable boolean, so the value is stored as an int after the presence
            // flag.
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(pageInfo)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DHRoutesResponse> {
        override fun createFromParcel(parcel: Parcel): DHRoutesResponse {
            return DHRoutesResponse(parcel)
        }

        override fun newArray(size: Int): Array<DHRoutesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
