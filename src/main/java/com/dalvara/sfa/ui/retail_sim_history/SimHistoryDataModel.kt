/*
 * Holds one SIM's history row, with both dates kept as plain strings.
 */
package com.dalvara.sfa.ui.retail_sim_history

data class SimHistoryDataModel(
    val imei: String,
    val msisdn: String,
    val issueDate: String,
    val effectFromDate: String
)
