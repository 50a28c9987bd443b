/*
 * Wraps an API reply, made up of a typed payload, optional error messages, a success flag, an
 * optional code and a status, so that Gson can fill it from JSON and it can travel through a
 * Parcel. writeToParcel and BaseApiResponseCreator must handle the fields in the same order:
 * payload, error list, success, code, status. Because the payload type is erased, the creator
 * reads the payload with this class's class loader and returns BaseApiResponse<*>.
 */
package com.dalvara.sfa.core

import android.os.Parcel
import android.os.Parcelable

import com.dalvara.sfa.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class BaseApiResponse<T : Parcelable>(
    @field:SerializedName("data") val result: T?     = null,
    @field:SerializedName("errorMessages") val errorMessages: MutableList<ErrorMessage>? = null,
    @field:SerializedName("success") val isSuccessful: Boolean  = false,
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("status") val status: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(result, flags)
        // Presence flag, then size and items
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (errorMessage in errorMessages) {
                // Each message is written inline with no type header, so the reader must rebuild
                // it with ErrorMessage.CREATOR and not with readParcelable.
                errorMessage.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isSuccessful) 1 else 0)
        // The nullable code uses the same presence flag: null writes 0, and a code of 404 writes 1
        // then 404.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(status)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseApiResponse<*>> = BaseApiResponseCreator()
    }

    class BaseApiResponseCreator : Parcelable.Creator<BaseApiResponse<*>> {
        override fun createFromParcel(parcel: Parcel): BaseApiResponse<*> {
            // The payload's concrete class is not known here, so it is resolved through the loader
            // that loaded BaseApiResponse.
            val classLoader = BaseApiResponse::class.java.classLoader
            val result: Parcelable? = parcel.readParcelable(classLoader)
            val errorMessages: ArrayList<ErrorMessage>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ErrorMessage>(size)
                for (i in 0 until size) {
                    list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isSuccessful: Boolean = parcel.readInt() != 0
            var code: Int? = null
            if (parcel.readInt() != 0) {
                code = parcel.readInt()
            }
            var status: String? = parcel.readString()

            return BaseApiResponse<Parcelable>(result, errorMessages, isSuccessful, code, status)
        }

        override fun newArray(size: Int): Array<BaseApiResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
