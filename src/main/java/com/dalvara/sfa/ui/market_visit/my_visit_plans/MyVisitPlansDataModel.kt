package com.dalvara.sfa.ui.market_visit.my_visit_plans

/**
 * One own visit plan as the my-visit-plans list shows it.
 */
data class MyVisitPlansDataModel(
    var planId: Long,
    var dhName: String,
    var plannerName: String,
    var dsrName: String,
    var routeName: String,
    var visitStatus: String,
    var dsrPerformanceColorId: String,
    var dsrElNumber: String,
)
