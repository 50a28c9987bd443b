/*
 * Follows the same flow as the other route screens, for today's routes. A loading state is posted
 * first. getTodayRoutes then runs inside a viewModelScope coroutine, which is cancelled with the
 * ViewModel, and the outcome is posted back.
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

class TodayRouteViewModel : RouteViewModel() {

    override fun loadRetailList() {
        // Posted before the coroutine starts, so observers see loading even if the request returns
        // quickly.
        liveData.postValue(DataResource.loading<Any>())
        viewModelScope.launch(Dispatchers.IO) {
            val dataRes = callApi(Dispatchers.IO) {
                RetrofitProvider.getApiService().getTodayRoutes()
            }
            // An error result or unexpected payload fails this cast, and dataRes is forwarded as
            // it is.
            val response = dataRes.data as? RouteListResponse
            if (response != null) {
                val list = response.result?.map { it.toRetailDataModel() }
                liveData.postValue(DataResource.success(list))
            } else {
                liveData.postValue(dataRes)
            }
        }
    }
}
