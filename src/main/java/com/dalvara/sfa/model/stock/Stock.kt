package com.dalvara.sfa.model.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * count is typed Number; totalPrice is stored as given, not computed from unitPrice times count.
 */
@Parcelize
data class Stock(
    @b_2("productName") var productName: String? = null,
    @b_2("productTypeName") var productTypeName: String? = null,
    @b_2("unitPrice") var unitPrice: Double? = null,
    @b_2("count") var count: Number? = null,
    @b_2("totalPrice") var totalPrice: Double? = null,
    @b_2("stockType") var stockType: String? = null
): Parcelable
