/*
 * Carries one performance entry's title, update time, targets, month-to-date percentage and
 * achievement, each as a string.
 */
package com.dalvara.sfa.ui.dashboard.performance_details

data class PerformanceDetailsDataModel(
    val performanceTitle: String,
    val lastUpdated: String,
    val target: String,
    val mtdTarget: String,
    val mtdAchievePercentage: String,
    val achievement: String
)
