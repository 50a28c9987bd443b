/*
 * Describes a server reply whose "data" key holds a GeoData, alongside error messages, a numeric
 * code, a success flag, page info and a status, mapped by Gson through the SerializedName keys.
 * writeToParcel lays the values out as errorMessages, code, geoData, success, pageInfo, status,
 * and CREATOR.createFromParcel reads them back in exactly that order, because a Parcel stores no
 * field names. ErrorMessage and GeoData write and read their own records in the middle of this
 * stream, so their layouts must also stay in step.
 */
package com.dalvara.sfa.model.own_ff_market_visit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.dalvara.sfa.model.error.ErrorMessage

import java.util.ArrayList

data class OwnFFWelneNixHierarchyResponse(

    @field:SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val geoData: GeoData? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("pageInfo")
    val pageInfo: String? = null,

    @field:SerializedName("status")
    val status: String? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many ErrorMessage records
            // follow; an empty list writes 1 then 0 and comes back as an empty list, not null.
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
        if (geoData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geoData.writeToParcel(parcel, flags)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (success) 1 else 0)
        }
        // The strings get no separate flag because writeString records null on its own.
        parcel.writeString(pageInfo)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnFFWelneNixHierarchyResponse> {
        override fun createFromParcel(parcel: Parcel): OwnFFWelneNixHierarchyResponse {
            val errorMessages: ArrayList<ErrorMessage>?
            if (parcel.readInt() == 0) {
                errorMessages = null
            } else {
                // For two errors the stream holds 1, 2, then two ErrorMessage records; the size
                // also presizes the list.
                val size = parcel.readInt()
                errorMessages = ArrayList(size)
                for (index in 0 until size) {
                    errorMessages.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                }
            }
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            val geoData = if (parcel.readInt() == 0) null else GeoData.CREATOR.createFromParcel(parcel)
            // Any nonzero int after the presence flag reads back as true.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pageInfo = parcel.readString()
            val status = parcel.readString()
            return OwnFFWelneNixHierarchyResponse(errorMessages, code, geoData, success, pageInfo, status)
        }

        override fun newArray(size: Int): Array<OwnFFWelneNixHierarchyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
