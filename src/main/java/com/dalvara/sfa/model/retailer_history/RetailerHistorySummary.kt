/*
 * Pairs nullable StockSummary entries with a nullable total price, which Gson fills from summary
 * and totalPrice; @Parcelize generates the Parcel code.
 */
package com.dalvara.sfa.model.retailer_history

import android.os.Parcelable
import com.dalvara.sfa.model.stock.StockSummary
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class RetailerHistorySummary(
    @SerializedName("summary")
    var summary: List<StockSummary>? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null) : Parcelable
