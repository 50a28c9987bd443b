/*
 * Wraps one response of visit plans as parsed by Gson: the plan list, error messages, a code, a
 * success flag, page info and a status. It is Parcelable, and each nullable non-string value is
 * framed by an int flag that the reader checks before reading the value. Nested items are written
 * by each element's own writeToParcel and read back through that type's CREATOR, so ErrorMessage
 * and MyVisitPlanData must stay in step with this layout.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class MyVisitPlansDataResponse(
    @field:SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("data")
    val data: List<MyVisitPlanData>? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("pageInfo")
    val pageInfo: String? = null,

    @field:SerializedName("status")
    val status: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyVisitPlansDataResponse> {
        override fun createFromParcel(parcel: Parcel): MyVisitPlansDataResponse {
            // Lists are written as a presence flag, then the size, then each element
            val errorMessages = if (parcel.readInt() == 0) null else {
                // An empty list writes 1 then 0 and is read back as an empty list, not as null.
                val size = parcel.readInt()
                ArrayList<ErrorMessage>(size).apply {
                    repeat(size) { add(ErrorMessage.CREATOR.createFromParcel(parcel)) }
                }
            }
            // code uses the same flag: null writes only 0, while a code of 200 writes 1 then 200.
            val code = if (parcel.readInt() == 0) null else parcel.readInt()
            val data = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<MyVisitPlanData>(size).apply {
                    repeat(size) { add(MyVisitPlanData.CREATOR.createFromParcel(parcel)) }
                }
            }
            // When present, success takes two ints: the flag 1, then 1 for true or 0 for false. So
            // false writes 1,0 and null writes only 0.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Strings need no flag, because writeString and readString carry null themselves.
            val pageInfo = parcel.readString()
            val status = parcel.readString()
            return MyVisitPlansDataResponse(errorMessages, code, data, success, pageInfo, status)
        }

        override fun newArray(size: Int): Array<MyVisitPlansDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            with(errorMessages) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The size lets the reader know how many elements follow; a list of 3 writes
                    // 1, 3, then the three items.
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }
            with(code) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this)
                }
            }
            with(data) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }
            with(success) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Booleans are stored as ints here, which is why createFromParcel compares the
                    // second int against 0.
                    writeInt(if (this) 1 else 0)
                }
            }
            writeString(pageInfo)
            writeString(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
