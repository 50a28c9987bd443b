/*
 * Fetches a shop's allocation history and no-sales history from the API service, by single date,
 * by date range, month-to-date, or over a number of recent days. Each load hands
 * CoroutineLauncher.launchList the viewModelScope, a target LiveData and a suspend API call.
 * Allocation loads target primaryLiveData. No-sales loads target the LiveData held inside
 * secondaryLiveData, so that value must be set before any of them runs.
 */
package com.dalvara.sfa.ui.sales_history

import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import com.dalvara.sfa.ui.sales_history.history.HistoryViewModel

class HistoryTypeViewModel : HistoryViewModel() {
    override fun loadDataByDate(
        shopCode: String,
        date: String
    ) {
        // The by-date, range and month-to-date loads and selectItem all target primaryLiveData, so
        // each one feeds the same LiveData as the others.
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = primaryLiveData,
        ) {
            RetrofitProvider.getApiService().getAllocationHistoryByDate(shopCode, date)
        }
    }

    override fun loadDataByDateRange(
        shopCode: String,
        startDate: String,
        endDate: String
    ) {
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = primaryLiveData,
        ) {
            RetrofitProvider.getApiService().getAllocationHistoryByDateRange(shopCode, startDate, endDate)
        }
    }

    override fun loadMtdData(shopCode: String) {
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = primaryLiveData,
        ) {
            RetrofitProvider.getApiService().getAllocationHistoryMtd(shopCode)
        }
    }

    /**
     * The index is passed as the day count, so index 7 requests the last 7 days. Note that the
     * argument order flips to (code, index).
     */
    override fun selectItem(index: Int, code: String) {
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = primaryLiveData,
            callApiOperation = loadSelectedItem(code, index)
        )
    }

    // The last-n-days loads, as operations for the launcher.
    private fun loadSelectedItem(code: String, days: Int): suspend () -> Any? =
        { RetrofitProvider.getApiService().getAllocationHistoryLastDays(code, days) }

    /**
     * Only a lambda is built here. The API call happens when the launcher invokes it inside the
     * coroutine, not when this function returns.
     */
    private fun loadSelectedItemAt(code: String, days: Int): suspend () -> Any? =
        { RetrofitProvider.getApiService().getNoSalesHistoryLastDays(code, days) }
    // No-sales history below
    override fun loadNoSalesDataByDate(code: String, date: String) {
        // The !! throws NullPointerException when secondaryLiveData has no value at the moment
        // this is called, before any coroutine starts.
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = secondaryLiveData.value!!,
        ) {
            RetrofitProvider.getApiService().getNoSalesHistoryByDate(code, date)
        }
    }
    /**
     * This targets the same inner LiveData as the by-date and month-to-date no-sales loads.
     */
    override fun loadNoSalesDataByDateRange(shopCode: String, startDate: String, endDate: String) {
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = secondaryLiveData.value!!,
        ) {
            RetrofitProvider.getApiService().getNoSalesHistoryByDateRange(shopCode, startDate, endDate)
        }
    }
    override fun loadNoSalesMtdData(code: String) {
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = secondaryLiveData.value!!,
        ) { RetrofitProvider.getApiService().getNoSalesHistoryMtd(code) }
    }
    /**
     * This mirrors selectItem for no-sales history: the index is the number of recent days, and
     * the result goes to secondaryLiveData's inner LiveData.
     */
    override fun selectItemAt(index: Int, code: String) {
        CoroutineLauncher.launchList(
            viewModelScope = viewModelScope,
            liveData = secondaryLiveData.value!!,
            callApiOperation = loadSelectedItemAt(code, index)
        )
    }
}
