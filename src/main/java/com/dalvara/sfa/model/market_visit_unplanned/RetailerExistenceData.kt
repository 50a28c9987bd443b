/*
 * Holds a retailer's name, code, id, EL number, low-stock flags, PLB amount and colour strings as
 * a Parcelable; every field is nullable and defaults to null.
 */
package com.dalvara.sfa.model.market_visit_unplanned

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetailerExistenceData(
    val isElOnlyPos: Boolean? = null,
    val retailerElNumber: String? = null,
    val easyLoadPlbColor: String? = null,
    val isLowSim: Boolean? = null,
    val retailerName: String? = null,
    val simPlbColor: String? = null,
    val retailerCode: String? = null,
    val retailerId: Long? = null,
    val easyLoadPlb: Double? = null,
    val isLowEl: Boolean? = null,
): Parcelable
