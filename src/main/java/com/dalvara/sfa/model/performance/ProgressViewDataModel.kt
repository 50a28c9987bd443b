/*
 * Holds a performance category's value and type, a target label, and the target and achieved
 * amounts.
 */
package com.dalvara.sfa.model.performance

import category.PerformanceCategoryType

data class ProgressViewDataModel(
    val performanceCategoryValue: String,
    val performanceCategoryType: PerformanceCategoryType,
    val targetText: String,
    val targetValue: Double,
    val achieveValue: Double,
)
