/*
 * Loads the full route list for the retail screen. It first posts a loading state, then fetches
 * every route in a background coroutine. If the payload is a RouteListResponse, it posts the
 * converted retail models; otherwise it posts the raw result.
 */
package com.dalvara.sfa.ui.sale.my_route

import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.api.RetrofitProvider
import com.dalvara.sfa.model.route_list.RouteListResponse
import com.dalvara.sfa.ui.sale.route.RouteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.callApi

class AllRetailRouteViewModel : RouteViewModel() {
    override fun loadRetailList() {
        liveData.postValue(DataResource.loading<Any>())
        viewModelScope.launch(Dispatchers.IO) {
            val dataRes = callApi(Dispatchers.IO) {
                RetrofitProvider.getApiService().getAllRoutes()
            }
            // The as? cast yields null for a failed call or any other payload type, so dataRes
            // then reaches observers unchanged through the else branch.
            val response = dataRes.data as? RouteListResponse
            if (response != null) {
                // A null result list gives success(null), not an empty list.
                val list = response.result?.map { it.toRetailDataModel() }
                liveData.postValue(DataResource.success(list))
            } else {
                liveData.postValue(dataRes)
            }
        }
    }
}
