package app.withdraw

import app.api.DataResource
import app.api.ErrorType
import app.api.RetrofitProvider
import app.util.logErrorTagged

import com.dalvara.sfa.model.retailer_inventory.RetailerInventoryResponse
import com.dalvara.sfa.ui.withdraw.WithdrawViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWithdrawDataCoroutine(
        private val requestType: String,
        private val viewModel: WithdrawViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The block that the withdraw screen launches. */
    override suspend fun invoke(scope: CoroutineScope) = loadWithdrawData()

    /**
     * Posts the mapped rows, or the failed response's code and message, to the screen's live data.
     */
    suspend fun loadWithdrawData() {
        logErrorTagged("Api Called", "WithdrawStock")

        val dataRes = withContext(Dispatchers.IO) {
            RetrofitProvider
                    .getApiService()
                    .getRetailerInventoryList(requestType)
        }
        // Inventory payloads are mapped to withdraw models, and null inventory data still posts
        // success with null.
        val body = dataRes.body()
        if (body is RetailerInventoryResponse) {
            viewModel.simLiveData.value.postValue(DataResource.success(body.data?.map { it.toWithdrawDataModel() }))
        } else {
            viewModel.simLiveData.value.postValue(DataResource.errorWithData(ErrorType.SERVER_ERROR_CUSTOM_MESSAGE, dataRes.code(), dataRes.message(), null))
        }
    }
}
