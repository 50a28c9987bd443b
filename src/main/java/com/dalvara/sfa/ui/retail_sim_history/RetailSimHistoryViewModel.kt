/*
 * Holds the SIM history result and starts its load in viewModelScope, so the load is cancelled
 * when the view model is cleared.
 */
package com.dalvara.sfa.ui.retail_sim_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import com.dalvara.sfa.core.BaseViewModel
import kotlinx.coroutines.launch
import retail.simhistory.LoadSimHistoryCoroutine

class RetailSimHistoryViewModel : BaseViewModel() {
    val simHistoryLiveData = MutableLiveData<DataResource<*>>()

    /**
     * Runs LoadSimHistoryCoroutine, which posts the history into simHistoryLiveData.
     */
    fun loadSimHistory() {
        // this is the launched coroutine's scope, passed to invoke.
        viewModelScope.launch { LoadSimHistoryCoroutine(this@RetailSimHistoryViewModel).invoke(this) }
    }
}
