package com.dalvara.sfa.model.logout

import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 keys "data" and "success" differ from the property names result and isSuccessful.
 * isSuccessful is false unless a value is given.
 */
@Parcelize
data class LogoutResponse(
    @field:b_2("data") val result: String? = null,
    @field:b_2("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @field:b_2("success") val isSuccessful: Boolean = false,
    @field:b_2("code") val code: Int? = null,
    @field:b_2("status") val status: String? = null,

    ): Parcelable
