package com.dalvara.sfa.model.faq

import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * isSuccessful comes from the "success" key and defaults to false; data, errorMessages and code
 * may be null.
 */
@Parcelize
data class FaqResponse(
    @b_2("data")
    val data: List<Faq>? = null,
    @b_2("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @b_2("success")
    val isSuccessful: Boolean = false,
    @b_2("code")
    val code: Int? = null,
    @b_2("status")
    val status: String? = null
): Parcelable
