/*
 * Wraps a list of incentive entries with the server's success flag, code, status and error
 * messages, filled by Gson from one response body.
 */
package com.dalvara.sfa.model.dsr_incentive

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize

/**
 * isSuccessful is read from the JSON key success and defaults to false, while every other field
 * defaults to null.
 */
@Parcelize
data class DsrIncentiveResponse(
    @SerializedName("data")
    val data: List<DsrIncentive>? = null,


    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("success")
    val isSuccessful: Boolean = false,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable
