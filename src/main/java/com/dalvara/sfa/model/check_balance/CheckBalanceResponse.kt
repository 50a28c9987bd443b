/*
 * Wraps the server's reply to a balance check, read by Gson and passable between Android
 * components as a Parcelable.
 */
package com.dalvara.sfa.model.check_balance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckBalanceResponse (

    @SerializedName("data")
    val result: Double? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("success")
    val isSuccessful: Boolean = false,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null

) : Parcelable
