/*
 * Maps a response envelope in which the "data" key holds a boolean result, alongside errors, a
 * success flag, page info, a code and a status, and makes it Parcelable. Each nullable non-string
 * value is written as a 0/1 presence flag, followed by the value only when the flag is 1. The
 * reader must consume the flag first and read the value only when the flag is nonzero.
 * createFromParcel reads in exactly the order writeToParcel writes, so both must change together.
 */
package com.dalvara.sfa.ui.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage

data class ProfileImageResponse(
    @SerializedName("data")
    val result: Boolean? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("success")
    val isSuccessful: Boolean = false,
    @SerializedName("pageInfo")
    val pageInfo: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, result = false writes 1 then 0, while null writes only 0. On reading, the
        // flag 1 followed by 0 yields false.
        parcel.writeInt(if (result == null) 0 else 1)
        result?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (errorMessages == null) 0 else 1)
        errorMessages?.let { messages ->
            parcel.writeInt(messages.size)
            // Each ErrorMessage writes its own fields here, and the reader rebuilds them with
            // ErrorMessage.CREATOR, so the two must agree.
            messages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // isSuccessful is non-null, so it is written with no presence flag.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeString(pageInfo)
        // For example, code = 404 writes 1 then 404, while null writes only 0.
        parcel.writeInt(if (code == null) 0 else 1)
        code?.let { parcel.writeInt(it) }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileImageResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileImageResponse {
            return ProfileImageResponse(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                // presence flag, then the element count, then each element
                parcel.readInt().let {
                    // List(n) runs the lambda n times in index order, consuming n consecutive
                    // ErrorMessage records. An empty list writes flag 1 and size 0, so it reads
                    // back as an empty list, not null.
                    if (it == 0) null else List(parcel.readInt()) {
                        ErrorMessage.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
