package com.dalvara.sfa.model.logout

import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys "data" and "success" differ from the property names result and isSuccessful.
 * isSuccessful is false unless a value is given.
 */
@Parcelize
data class LogoutResponse(
    @field:SerializedName("data") val result: String? = null,
    @field:SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @field:SerializedName("success") val isSuccessful: Boolean = false,
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("status") val status: String? = null,

    ): Parcelable
