package com.dalvara.sfa.ui.transaction_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.api.RetrofitProvider
import com.dalvara.sfa.core.BaseViewModel
import com.dalvara.sfa.model.transaction_history.TransactionHistoryRequest
import com.dalvara.sfa.model.transaction_history.TransactionHistoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/** The body of a response, read as its data. */
private val <T> Response<T>.data: T? get() = body()

class TransactionHistoryVM : BaseViewModel() {
    //=========================  Some Declaration  ============================================
    val reportLiveData by lazy { MutableLiveData<DataResource<*>>() }

    // RunVM Data Loader
    //=========================  User Func  ===================================================
    fun fetchTransactionHistory(elPin: String?, dateFrom: String?, dateTo: String?) {
        // Loading is posted before the request starts; postValue lets the IO coroutine below
        // update observers off the main thread.
        reportLiveData.postValue(DataResource.loading<Any>())
        viewModelScope.launch(Dispatchers.IO) {
            val res = try {
                withContext(Dispatchers.IO) {
                    RetrofitProvider.getApiService().getTodayTransactionHistory(TransactionHistoryRequest(elPin, dateFrom, dateTo))
                }
            } catch (e: Exception) {
                // A failure on the wire or any other exception is posted as an error instead.
                reportLiveData.postValue(app.util.toDataResource { throw e })
                return@launch
            }
            // Only a TransactionHistoryResponse is mapped to rows; a failed response is posted as
            // an error with the backend's message.
            when (val data = res.data) {
                is TransactionHistoryResponse -> {
                    // A null data list yields success carrying null, not an empty list.
                    val sales = data.data?.map { it.toTransactionHistoryData() }
                    reportLiveData.postValue(DataResource.success(sales))
                }
                else -> reportLiveData.postValue(app.util.toDataResource { res })
            }
        }
    }

}/*End Of Class*/
