/*
 * Describes one inventory line (product name and type, unit price, count, total price and stock
 * type) read from JSON and passed around as a Parcelable.
 */
package com.dalvara.sfa.model.stock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The count field is typed Number, which has no arithmetic operators in Kotlin, so it must be
 * converted (for example with toInt()) before doing maths.
 */
@Parcelize
data class Stock(
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productTypeName") var productTypeName: String? = null,
    @SerializedName("unitPrice") var unitPrice: Double? = null,
    @SerializedName("count") var count: Number? = null,
    @SerializedName("totalPrice") var totalPrice: Double? = null,
    @SerializedName("stockType") var stockType: String? = null
): Parcelable
