/*
 * Holds a geo entry's name, id and layer, each possibly null.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_plans

data class GeoDataModel(
    var name: String?,
    var geoId: Long?,
    var layer: String?,
)
