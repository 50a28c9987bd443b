/*
 * One SIM stock row, read by Gson from JSON and passed between components as a Parcelable.
 */
package com.dalvara.sfa.ui.stock_return

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only selected is mutable and carries no SerializedName, so it starts false and can be toggled
 * after parsing.
 */
@Parcelize
data class ReturnStockSIMDataModel(
    var selected: Boolean = false,
    @SerializedName("stockType")
    val type: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("simSerial")
    val simSerial: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("unitPrice")
    val value: Double? = null,
    @SerializedName("liftingDate")
    val date: String? = null,
) : Parcelable
