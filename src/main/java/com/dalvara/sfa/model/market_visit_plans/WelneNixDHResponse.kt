/*
 * Holds a paged server response whose data is a list of DHData, with Gson filling each field from
 * the JSON key in its SerializedName, and lets it pass between Android components as a Parcelable.
 * writeToParcel emits the fields in a fixed order, putting a presence flag before each nullable
 * list, Int and Boolean. CREATOR.createFromParcel reads that same sequence back into the
 * constructor. List elements are handed to ErrorMessage and DHData for their own parcel layout, so
 * each of those must also read exactly what it writes.
 */
package com.dalvara.sfa.model.market_visit_plans

import android.os.Parcel
import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class WelneNixDHResponse(
    @field:SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: List<DHData>? = null,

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
            // The size goes before the elements so the reader knows how many to read; an empty
            // list writes 1 then 0 and comes back as an empty ArrayList, not null.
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
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no Boolean slot here, so true becomes 1 and false becomes 0 after the
            // presence flag, for example true is written as the pair 1, 1.
            parcel.writeInt(if (success) 1 else 0)
        }
        // No flag is needed for the strings because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(pageInfo)
        parcel.writeString(status)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which is where Android looks
     * for a Parcelable's factory.
     */
    companion object CREATOR : Parcelable.Creator<WelneNixDHResponse> {
        override fun createFromParcel(parcel: Parcel): WelneNixDHResponse {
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
            // The left readInt consumes the flag, and the value is read only when the flag is not
            // 0; for code 404 the ints 1, 404 give 404, while a null code is a single 0.
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            val data: ArrayList<DHData>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                repeat(size) {
                    data.add(DHData.CREATOR.createFromParcel(parcel))
                }
            }
            // A flag of 1 followed by 0 gives false and by any non-zero value gives true; a flag
            // of 0 gives null and consumes no second int.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pageInfo = parcel.readString()
            val status = parcel.readString()
            return WelneNixDHResponse(errorMessages, code, data, success, pageInfo, status)
        }

        override fun newArray(size: Int): Array<WelneNixDHResponse?> {
            return arrayOfNulls(size)
        }
    }
}
