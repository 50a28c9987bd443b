/*
 * Groups the Stock lines of one product type with that type's product count and a suggestion
 * value.
 */
package com.dalvara.sfa.model.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Stock is itself Parcelable, so the whole summary, list included, can be put in a Bundle.
 */
@Parcelize
data class StockSummary(
    @SerializedName("productTypeName") var productTypeName: String? = null,
    @SerializedName("productCount") var productCount: Double? = null,
    @SerializedName("suggestion") var suggestion: Int? = null,
    @SerializedName("inventories") var inventories: List<Stock>? = null
): Parcelable
