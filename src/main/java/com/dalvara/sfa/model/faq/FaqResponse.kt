/*
 * Wraps a server reply that carries a list of Faq entries along with error messages, a success
 * flag, a numeric code and a status string.
 */
package com.dalvara.sfa.model.faq

import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The success flag defaults to false, so a reply that omits it counts as unsuccessful; the lists
 * default to null, not empty.
 */
@Parcelize
data class FaqResponse(
    @SerializedName("data")
    val data: List<Faq>? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("success")
    val isSuccessful: Boolean = false,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("status")
    val status: String? = null
): Parcelable
