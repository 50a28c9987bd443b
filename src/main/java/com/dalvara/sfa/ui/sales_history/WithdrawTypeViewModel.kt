package com.dalvara.sfa.ui.sales_history

import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import com.dalvara.sfa.ui.sales_history.history.HistoryViewModel

/**
 * Reuses HistoryViewModel's flow with the withdraw-history endpoints; results go to
 * primaryLiveData. Each call runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
class WithdrawTypeViewModel : HistoryViewModel() {

    override fun loadMtdData(code:String){
        CoroutineLauncher.launch(viewModelScope, primaryLiveData) {
            RetrofitProvider.getApiService().getWithdrawHistoryMtd(code)
        }
    }

    override fun loadDataByDate(code:String,interval: String) {
        CoroutineLauncher.launch(viewModelScope, primaryLiveData) {
            RetrofitProvider.getApiService().getWithdrawHistoryByDate(code,interval)
        }
    }

    override fun loadDataByDateRange(code:String,startDate: String,endDate:String) {
        CoroutineLauncher.launch(viewModelScope, primaryLiveData) {
            RetrofitProvider.getApiService().getWithdrawHistoryByDateRange(code,startDate,endDate)
        }
    }

    override fun selectItem(position:Int,code:String) {
        CoroutineLauncher.launch(viewModelScope, primaryLiveData) {
            // selectItemCoroutine takes code before position, the reverse of this method's
            // parameters.
            selectItemCoroutine(code,position)
        }
    }

    // The last-n-days withdraw history.
    private suspend fun selectItemCoroutine(code: String, days: Int) =
        RetrofitProvider.getApiService().getWithdrawHistoryLastDays(code, days)
}
