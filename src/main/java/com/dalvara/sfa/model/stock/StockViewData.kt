/*
 * Immutable value holder that pairs a product's names, prices, counts and suggestion with its
 * stock type.
 */
package com.dalvara.sfa.model.stock

import stock.StockType

data class StockViewData(
    val productName: String,
    val productTypeName: String,
    val unitPrice: Double,
    val count: Double,
    val productCount: Double,
    val suggestion: Int,
    val totalPrice: Double,
    val stockType: StockType
)
