/*
 * Holds one transaction row's date, time, number, category, amount and status.
 */
package com.dalvara.sfa.ui.transaction_history

data class TransactionHistoryDataModel(
    val dateStr: String,
    val timeStr: String,
    val elNumber: String,
    val category: String,
    val amount: Double,
    val status: String
)
