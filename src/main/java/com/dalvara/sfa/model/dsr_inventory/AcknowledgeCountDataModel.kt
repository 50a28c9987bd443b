/*
 * Carries a single acknowledgement count from a response, along with its success flag, code,
 * status and error messages.
 */
package com.dalvara.sfa.model.dsr_inventory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize

/**
 * count is read from the JSON key data rather than count, and its constructor default is 0.
 */
@Parcelize
data class AcknowledgeCountDataModel(
    @SerializedName("data")
    val count: Int? = 0,



    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("success")
    val isSuccessful: Boolean = false,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable
