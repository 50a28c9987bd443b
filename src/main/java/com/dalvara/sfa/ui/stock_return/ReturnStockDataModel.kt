/*
 * Gson maps the JSON keys elBalance and simStock onto a balance and SIM rows, and Parcelize lets
 * the model pass between components.
 */
package com.dalvara.sfa.ui.stock_return

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnStockDataModel (
    @SerializedName("elBalance")
    var balance: Double? = null,
    @SerializedName("simStock")
    var simlist: MutableList<ReturnStockSIMDataModel> = mutableListOf()
) : Parcelable
