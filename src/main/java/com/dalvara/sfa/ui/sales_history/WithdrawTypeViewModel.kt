package com.dalvara.sfa.ui.sales_history

import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.api.DataResource
import app.api.ErrorType
import app.util.CoroutineLauncher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import com.dalvara.sfa.ui.sales_history.history.HistoryViewModel

/**
 * Reuses HistoryViewModel's flow with the withdraw-history endpoints. Each call runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 * Results go to primaryLiveData.
 */
class WithdrawTypeViewModel : HistoryViewModel() {

    /** Reports a failure the call itself does not catch to primaryLiveData. */
    private val codeExceptionHandler = CoroutineExceptionHandler { _, e ->
        primaryLiveData.postValue(DataResource.error<Any?>(ErrorType.API, null, e.message))
    }

    /** The launcher with an exception handler: the result goes to primaryLiveData. */
    private fun CoroutineLauncher.launch(scope: CoroutineScope, handler: CoroutineExceptionHandler, call: suspend () -> Any?) =
        launch(scope + handler, primaryLiveData, call)

    override fun loadMtdData(code:String){
        CoroutineLauncher.launch(viewModelScope, codeExceptionHandler) {
            RetrofitProvider.getApiService().getWithdrawHistoryMtd(code)
        }
    }

    override fun loadDataByDate(code:String,interval: String) {
        CoroutineLauncher.launch(viewModelScope, codeExceptionHandler) {
            RetrofitProvider.getApiService().getWithdrawHistoryByDate(code,interval)
        }
    }

    override fun loadDataByDateRange(code:String,startDate: String,endDate:String) {
        CoroutineLauncher.launch(viewModelScope, codeExceptionHandler) {
            RetrofitProvider.getApiService().getWithdrawHistoryByDateRange(code,startDate,endDate)
        }
    }

    override fun selectItem(position:Int,code:String) {
        CoroutineLauncher.launch(viewModelScope, codeExceptionHandler) {
            // selectItemCoroutine takes code before position, the reverse of this method's
            // parameters.
            selectItemCoroutine(code,position)
        }
    }

    // The last-n-days withdraw history.
    private suspend fun selectItemCoroutine(code: String, days: Int) =
        RetrofitProvider.getApiService().getWithdrawHistoryLastDays(code, days)
}
