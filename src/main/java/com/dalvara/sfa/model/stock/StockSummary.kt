package com.dalvara.sfa.model.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * productCount is a Double while suggestion is an Int; inventories may be null, not only empty.
 */
@Parcelize
data class StockSummary(
    @b_2("productTypeName") var productTypeName: String? = null,
    @b_2("productCount") var productCount: Double? = null,
    @b_2("suggestion") var suggestion: Int? = null,
    @b_2("inventories") var inventories: List<Stock>? = null
): Parcelable
