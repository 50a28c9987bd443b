/*
 * Pairs a SIM serial with its MSISDN, both as non-null strings.
 */
package com.dalvara.sfa.ui.retail_sim_stock

data class SimListDataModel(
    val simSerial: String,
    val msisdn: String
)
