/*
 * Fetches tomorrow's routes through getTomorrowRoutes and publishes them on the liveData inherited
 * from RouteViewModel. It posts loading first, then success with the retail models, or else the
 * unconverted callApi result.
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

class TomorrowRouteViewModel : RouteViewModel() {
    override fun loadRetailList() {
        liveData.postValue(DataResource.loading<Any>())
        // Every update below uses postValue because this coroutine runs on Dispatchers.IO, off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val dataRes = callApi(Dispatchers.IO) {
                RetrofitProvider.getApiService().getTomorrowRoutes()
            }
            val response = dataRes.data as? RouteListResponse
            if (response != null) {
                // Each route item goes through toRetailDataModel; an empty result gives an empty
                // success list, a null one gives success(null).
                val list = response.result?.map { it.toRetailDataModel() }
                liveData.postValue(DataResource.success(list))
            } else {
                liveData.postValue(dataRes)
            }
        }
    }
}
