package com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.select_route

/**
 * Unlike WelneNixPlansDataModel, this keeps the route's numeric id alongside its name.
 */
data class RouteDataModel(
    var routeId: Long,
    var routeName: String,
    var dsrName: String,
    var dsrPerformanceColorId: String,
    var dsrElNumber: String,
)
