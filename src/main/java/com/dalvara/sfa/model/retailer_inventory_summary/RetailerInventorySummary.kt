/*
 * Pairs a list of stock summaries with a total price, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.dalvara.sfa.model.retailer_inventory_summary

import android.os.Parcelable
import com.dalvara.sfa.model.stock.StockSummary
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Both fields are mutable and default to null, so readers must handle a missing list or total.
 */
@Parcelize
data class RetailerInventorySummary (
    @SerializedName("summary")
    var summary: List<StockSummary>? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null

): Parcelable
