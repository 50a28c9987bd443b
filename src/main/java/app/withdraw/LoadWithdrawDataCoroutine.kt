package app.withdraw

import androidx.lifecycle.MutableLiveData

import app.api.DataResource
import app.api.RetrofitProvider
import app.util.logErrorTagged

import com.dalvara.sfa.model.retailer_inventory.RetailerInventoryResponse
import com.dalvara.sfa.ui.withdraw.WithdrawViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWithdrawDataCoroutine(
        private val requestType: String,
        private val viewModel: WithdrawViewModel
) {

    /**
     * The suppression covers the LiveData casts, which assume mutable backing instances.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadWithdrawData() {
        logErrorTagged("Api Called", "WithdrawStock")

        val dataRes = withContext(Dispatchers.IO) {
            RetrofitProvider
                    .getApiService()
                    .getRetailerInventoryList(requestType)
        }
        // Inventory payloads are mapped to withdraw models, and null inventory data still posts
        // success with null. Any other result is posted as received.
        if (dataRes.data is RetailerInventoryResponse) {
            (viewModel.simLiveData as MutableLiveData).postValue(DataResource.success((dataRes.data as RetailerInventoryResponse).data?.map { it.toWithdrawDataModel() }))
        } else {
            (viewModel.simLiveData as MutableLiveData).postValue(dataRes)
        }
    }
}
