package com.dalvara.sfa.ui.dsr_inventory

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.api.ResponseStatus
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import app.util.ListUtil
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import acknowledge.WriteFileToDownloadsTask
import acknowledge.WriteFileToTreeTask

class ReceiveStockDsrInventoryViewModel(
    val context: Context
) : InventoryViewModel() {

    override fun onRefresh() {
        // refresh acknowledgement data
        CoroutineLauncher.launch(
            viewModelScope,
            sharedLiveData.value,
            call = { RetrofitProvider.getApiService().getAcknowledgementCount() }
        )
    }

    override fun loadInventory(startDate: String, endDate: String) {
        // load receive stock data
        CoroutineLauncher.launch(
            viewModelScope,
            stockLiveData.value,
            call = { RetrofitProvider.getApiService().getInventoryReceiveHistory(startDate) }
        )
    }

    /**
     * Consume backend-generated acknowledgement summary PDFs.
     */

    override fun onUriGranted(treeUri: Uri) {
        // Loading is posted before the coroutine starts so observers react at once. postValue is
        // used because later updates come from an IO thread.
        getUriLiveData().postValue(DataResource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitProvider.getApiService().downloadAcknowledgementSummary()
                // An HTTP failure is reported with its status code and the parsed server message,
                // and the file write is skipped.
                if (!response.isSuccessful) {
                    val error = ListUtil.parseErrorMessage(response.errorBody())
                    getUriLiveData().postValue(
                        DataResource.errorWithData(ResponseStatus.API, response.code(), error?.message, null)
                    )
                    return@launch
                }
                val source = response.body() ?: return@launch
                // The stamp has day resolution, so every download on the same day gets the same
                // file name.
                val fileName = buildSummaryFileName()
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, WriteFileToTreeTask(
                        context,
                        treeUri,
                        getUriLiveData(),
                        fileName,
                        null,
                        source
                    ) as suspend CoroutineScope.() -> Any?)
            } catch (ex: Exception) {
                // Exceptions from the request or the file write carry no HTTP code, only their
                // message.
                getUriLiveData().postValue(
                    DataResource.errorWithData(ResponseStatus.API, null, ex.localizedMessage, null)
                )
                ex.printStackTrace()
            }
        }
    }

    /**
     * Same download and error reporting as onUriGranted, but the PDF is written through
     * WriteFileToDownloadsContinuation, so the tree Uri is not used.
     */
    override fun onCleared2() {
        getUriLiveData().postValue(DataResource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitProvider.getApiService().downloadAcknowledgementSummary()
                if (!response.isSuccessful) {
                    val error = ListUtil.parseErrorMessage(response.errorBody())
                    getUriLiveData().postValue(
                        DataResource.errorWithData(ResponseStatus.API, response.code(), error?.message, null)
                    )
                    return@launch
                }
                val source = response.body() ?: return@launch
                val fileName = buildSummaryFileName()
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, WriteFileToDownloadsTask(
                        context,
                        getUriLiveData(),
                        fileName,
                        null,
                        source
                    ) as suspend CoroutineScope.() -> Any?)
            } catch (ex: Exception) {
                getUriLiveData().postValue(
                    DataResource.errorWithData(ResponseStatus.API, null, ex.localizedMessage, null)
                )
                ex.printStackTrace()
            }
        }
    }

    private fun buildSummaryFileName(): String {
        return try {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val timestamp = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            "Acknowledgement_Summary_" + timestamp + ".pdf"
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }
}
