/*
 * Holds a DH id and display name as one mutable value.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans

data class DHDataModel(
    var dhId: Long,
    var dhName: String,
)
