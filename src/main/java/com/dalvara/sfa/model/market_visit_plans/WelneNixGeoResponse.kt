/*
 * Wraps a paged server response whose data is a list of GeoData, with Gson mapping each JSON key,
 * and makes it Parcelable. Serialization walks the fields in declaration order, flagging the
 * nullable lists, Int and Boolean so a null and a present value stay distinct. The CREATOR reads
 * the same sequence back into the constructor. Each element is written and read by ErrorMessage or
 * GeoData, so their formats decide what sits between the counts.
 */
package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

/**
 * This has the same parcel layout as WelneNixDHResponse, except that data holds GeoData. Reads
 * and writes must keep identical order.
 */
data class WelneNixGeoResponse(
    @field:SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: List<GeoData>? = null,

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
            // The count precedes the elements so the reader knows how many to read; an empty list
            // writes 1 then 0 and is rebuilt as an empty ArrayList rather than null.
            parcel.writeInt(errorMessages.size)
            for (errorMessage in errorMessages) {
                errorMessage.writeToParcel(parcel, flags)
            }
        }
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present code is written as the pair 1, value, for example 1, 200, while null is a
            // single 0.
            parcel.writeInt(code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes an int after its flag: true gives 1, 1 and false gives 1, 0.
            parcel.writeInt(if (success) 1 else 0)
        }
        // Strings need no flag because Parcel.writeString handles null itself.
        parcel.writeString(pageInfo)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Java sees a static CREATOR field, which Android uses to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<WelneNixGeoResponse> {
        override fun createFromParcel(parcel: Parcel): WelneNixGeoResponse {
            val errorMessages: ArrayList<ErrorMessage>?
            if (parcel.readInt() == 0) {
                errorMessages = null
            } else {
                val size = parcel.readInt()
                errorMessages = ArrayList(size)
                repeat(size) {
                    errorMessages.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag is read first; only a non-zero flag triggers the second readInt, matching
            // the writer, which writes no value after a 0.
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            val data: ArrayList<GeoData>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                // Each element is rebuilt by GeoData's CREATOR, which must consume exactly the
                // bytes GeoData.writeToParcel produced, or every later field is read out of place.
                repeat(size) {
                    data.add(GeoData.CREATOR.createFromParcel(parcel))
                }
            }
            // Any non-zero value after the flag counts as true; a 0 flag yields null without
            // reading further.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pageInfo = parcel.readString()
            val status = parcel.readString()
            return WelneNixGeoResponse(errorMessages, code, data, success, pageInfo, status)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<WelneNixGeoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
