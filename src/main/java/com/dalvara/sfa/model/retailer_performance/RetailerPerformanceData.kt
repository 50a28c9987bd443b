/*
 * Holds a set of counts and amounts for the period between the two string bounds, and is
 * Parcelable through @Parcelize.
 */
package com.dalvara.sfa.model.retailer_performance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a partly filled instance is valid; counts are
 * Int and amounts Double.
 */
@Parcelize
data class RetailerPerformanceData(
        val dataFrom: String? = null,
        val dataTill: String? = null,
        val gaCount: Int? = null,
        val replacementCount: Int? = null,
        val liftingCount: Int? = null,
        val c2cReceivedCount: Int? = null,
        val c2cReceivedAmount: Double? = null,
        val c2sTransactionAmount: Double? = null,
        val c2sTransactionCount: Int? = null
)  : Parcelable
