package com.dalvara.sfa.ui.retail_sim_stock

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import com.dalvara.sfa.core.BaseViewModel

class RetailSimListViewModel : BaseViewModel() {
    /**
     * The SIM list that RetailSimListActivity shows when a result is posted here.
     */
    val simStockLiveData = MutableLiveData<DataResource<*>>()
}
