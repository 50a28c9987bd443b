package com.dalvara.sfa.ui.retail_sim_history

/**
 * All four fields are non-null strings; both dates stay as text.
 */
data class SimHistoryDataModel(
    val simSerial: String,
    val msisdn: String,
    val salesDate: String,
    val activationDate: String
)
