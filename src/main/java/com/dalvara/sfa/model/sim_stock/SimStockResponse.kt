/*
 * Wraps a SIM stock API reply: Gson fills the SIM list, error messages and status fields, and the
 * reply can be passed between Android components as a Parcelable.
 */
package com.dalvara.sfa.model.sim_stock

import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "success" maps to isSuccessful, which defaults to false; the other fields default
 * to null.
 */
@Parcelize
data class SimStockResponse(
    @SerializedName("data") val data: List<SimStock>? = null,
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("success") val isSuccessful: Boolean = false,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable
