package com.dalvara.sfa.model.retailer_inventory_summary

import android.os.Parcelable
import com.dalvara.sfa.model.stock.StockSummary
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields default to null; callers must handle a missing summary or total.
 */
@Parcelize
data class RetailerInventorySummary (
    @b_2("summary")
    var summary: List<StockSummary>? = null,
    @b_2("totalPrice")
    var totalPrice: Double? = null

): Parcelable
