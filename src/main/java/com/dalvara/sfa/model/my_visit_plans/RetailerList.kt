/*
 * Holds a visit plan's retailers and the plan's header fields, read from JSON by Gson using the
 * SerializedName keys; every field defaults to null when its key is absent, and Parcelable lets it
 * pass between Android components.
 */
package com.dalvara.sfa.model.my_visit_plans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dalvara.sfa.ui.market_visit.market_visit_survey.RetailerRouteDataModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetailerList(
    @SerializedName("retailers")
    val retailers: List<RetailersItem>? = null,

    @SerializedName("planningDate")
    val planningDate: String? = null,

    @SerializedName("plannerName")
    val plannerName: String? = null,

    @SerializedName("dsrName")
    val dsrName: String? = null,

    @SerializedName("routeName")
    val routeName: String? = null,

    @SerializedName("dsrEl")
    val dsrEl: String? = null
) : Parcelable {

    fun toRetailerRouteDataModel(): RetailerRouteDataModel {
        // Arguments are positional, so their order must match the RetailerRouteDataModel
        // constructor; nulls become empty strings, and the retailers list is not carried over.
        return RetailerRouteDataModel(
            planningDate ?: "",
            plannerName ?: "",
            dsrName ?: "",
            routeName ?: "",
            dsrEl ?: ""
        )
    }
}
