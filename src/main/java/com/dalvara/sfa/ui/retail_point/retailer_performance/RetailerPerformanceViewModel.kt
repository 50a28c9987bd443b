/*
 * Loads one retailer's performance over a from–till range on the view model's scope, handing
 * CoroutineLauncher a lazily created LiveData and a block whose value is the result of the
 * selected API call.
 */
package com.dalvara.sfa.ui.retail_point.retailer_performance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.core.BaseViewModel

class RetailerPerformanceViewModel : BaseViewModel() {

    @JvmField val performanceLiveData: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }

    fun loadPerformanceByDateRange(
        cmrNo: String?,
        from: String,
        till: String
    ) {
        CoroutineLauncher.launch(
            viewModelScope,
            performanceLiveData.value
        ) {
            // Only exactly "DSR" picks the second endpoint; null or any other user type picks the
            // first.
            val isFreelancerDSR =
                AppManager.getInstance().session.userType == "DSR"

            val apiService = RetrofitProvider.getApiService()

            if (!isFreelancerDSR) {
                apiService.getWelneNixRetailerPerformanceByDateRange(cmrNo, from, till)
            } else {
                apiService.getRetailerPerformanceByDateRange(cmrNo, from, till)
            }
        }
    }
}
