package com.dalvara.sfa.model.sim_stock

import android.os.Parcelable
import com.dalvara.sfa.model.error.ErrorMessage
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only isSuccessful is non-null, defaulting to false; data and errorMessages may be null, so
 * callers must handle missing lists.
 */
@Parcelize
data class SimStockResponse(
    @b_2("data") val data: List<SimStock>? = null,
    @b_2("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @b_2("success") val isSuccessful: Boolean = false,
    @b_2("code") val code: Int? = null,
    @b_2("status") val status: String? = null
) : Parcelable
