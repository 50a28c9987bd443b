package app.withdraw

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import app.api.ErrorType
import app.api.RetrofitProvider
import app.util.logErrorTagged

import com.dalvara.sfa.model.retailer_inventory.RetailerInventoryResponse
import com.dalvara.sfa.ui.withdraw.WithdrawViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/** The body of a response, read as its data. */
private val <T> Response<T>.data: T? get() = body()

internal class LoadWithdrawDataCoroutine(
        private val requestType: String,
        private val viewModel: WithdrawViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers write: (..., continuation); the continuation is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(requestType: String, viewModel: WithdrawViewModel, completion: Any?) : this(requestType, viewModel)

    /** The block that the withdraw screen launches. */
    override suspend fun invoke(scope: CoroutineScope) = loadWithdrawData()

    // The screen's live data (WithdrawViewModel keeps it in a lazy holder).
    @Suppress("UNCHECKED_CAST")
    private fun simLiveData() = viewModel.simLiveData.value as MutableLiveData<Any?>

    /**
     * The suppression covers the LiveData casts, which assume mutable backing instances.
     * Posts the mapped rows, or the failed response's code and message, to the screen's live data.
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
        // success with null.
        if (dataRes.data is RetailerInventoryResponse) {
            simLiveData().postValue(DataResource.success((dataRes.data as RetailerInventoryResponse).data?.map { it.toWithdrawDataModel() }))
        } else {
            simLiveData().postValue(DataResource.errorWithData(ErrorType.SERVER_ERROR_CUSTOM_MESSAGE, dataRes.code(), dataRes.message(), null))
        }
    }
}
