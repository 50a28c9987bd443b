/*
 * Loads acknowledgement counts and received-stock history for the inventory screen, and saves the
 * backend's acknowledgement summary PDF either into a document tree the user granted or into
 * Downloads. Both save paths follow one order: post loading to uriLiveData, download on the IO
 * dispatcher, post an API error for a failed or bodiless response, then hand the body to a stock
 * continuation to write. The nested DataResource object shadows app.api.DataResource inside this
 * class, so every unqualified DataResource call here goes through it.
 */
package com.dalvara.sfa.ui.dsr_inventory

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.api.ErrorType
import app.api.ResponseStatus
import app.api.RetrofitProvider
import app.util.CoroutineLauncher
import app.util.ListUtil
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import stock.WriteFileToDownloadsContinuation
import stock.WriteFileToTreeContinuation

class ReceiveStockDsrInventoryViewModel(
    @JvmField
    val context: Context
) : InventoryViewModel() {

    /**
     * app.api.DataResource's factory methods as this view model calls them, with named arguments
     * (its Java methods take none).
     */
    private object DataResource {
        fun <T> loading(): app.api.DataResource<T> = app.api.DataResource.loading()

        /**
         * Forwards its four arguments in order to the Java factory; every call in this class
         * passes data = null.
         */
        fun <T> errorWithData(status: ErrorType?, code: Int?, message: String?, data: T?): app.api.DataResource<T> =
            app.api.DataResource.errorWithData(status, code, message, data)
    }

    /** Where the PDF writes post the written document's Uri, or their error. */
    fun getFileSaveResult() = getUriLiveData()

    /**
     * Requests the acknowledgement count in viewModelScope; CoroutineLauncher posts the outcome to
     * sharedLiveData.
     */
    override fun onRefresh() {
        // refresh acknowledgement data
        CoroutineLauncher.launch(
            viewModelScope,
            sharedLiveData,
            call = { RetrofitProvider.getApiService().getAcknowledgementCount() }
        )
    }

    /**
     * Requests received-stock history for startDate, posting the outcome to stockLiveData.
     */
    override fun loadInventory(startDate: String, endDate: String) {
        // load receive stock data
        CoroutineLauncher.launch(
            viewModelScope,
            stockLiveData,
            call = { RetrofitProvider.getApiService().getInventoryReceiveHistory(startDate) }
        )
    }

    /**
     * Consume backend-generated acknowledgement summary PDFs.
     */

    override fun onUriGranted(treeUri: Uri) {
        // Loading is posted before the coroutine starts, so observers see it even while the
        // request is still queued.
        uriLiveData.postValue(DataResource.loading())

        // The download and the write both run on the IO dispatcher; results go out with postValue,
        // which may be called from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitProvider.getApiService().downloadAcknowledgementSummary()
                // For a non-2xx status, the error body is parsed for a message, which may be null,
                // and the HTTP code is kept, e.g. 404 with the server's message.
                if (!response.isSuccessful) {
                    val error = ListUtil.parseErrorMessage(response.errorBody())
                    uriLiveData.postValue(
                        DataResource.errorWithData(
                            status = ResponseStatus.API,
                            code = response.code(),
                            message = error?.message,
                            data = null
                        )
                    )
                    // Ends only this coroutine, so nothing is written.
                    return@launch
                }
                // A successful response can still have a null body; that is reported as an API
                // error with the status code and no message.
                val source = response.body() ?: run {
                    uriLiveData.postValue(
                        DataResource.errorWithData(
                            status = ResponseStatus.API,
                            code = response.code(),
                            message = null,
                            data = null
                        )
                    )
                    return@launch
                }
                // Built from the device date in yyyyMMdd form.
                val fileName = buildSummaryFileName()
                // The write stays on the IO dispatcher, and withContext returns only once it
                // finishes, so an exception thrown by the write reaches the catch below.
                withContext(Dispatchers.IO) {
                    // Resolves to the private member function of the same name below, not the
                    // imported stock class, because members take precedence over imported names.
                    WriteFileToTreeContinuation(
                        context,
                        treeUri,
                        fileName,
                        mime = "application/pdf",
                        source = source
                    )
                }
            } catch (ex: Exception) {
                // Any exception from the request, the body or the write becomes an error with no
                // HTTP code and the exception's localized message.
                uriLiveData.postValue(
                    DataResource.errorWithData(
                        status = ResponseStatus.API,
                        code = null,
                        message = ex.localizedMessage,
                        data = null
                    )
                )
                ex.printStackTrace()
            }
        }
    }

    /**
     * Same order of steps as onUriGranted, but the PDF goes to Downloads, so no granted tree Uri
     * is needed.
     */
    override fun downloadSummaryToDownloads() {
        uriLiveData.postValue(DataResource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitProvider.getApiService().downloadAcknowledgementSummary()
                if (!response.isSuccessful) {
                    val error = ListUtil.parseErrorMessage(response.errorBody())
                    uriLiveData.postValue(
                        DataResource.errorWithData(
                            status = ResponseStatus.API,
                            code = response.code(),
                            message = error?.message,
                            data = null
                        )
                    )
                    return@launch
                }
                val source = response.body() ?: run {
                    uriLiveData.postValue(
                        DataResource.errorWithData(
                            status = ResponseStatus.API,
                            code = response.code(),
                            message = null,
                            data = null
                        )
                    )
                    return@launch
                }
                val fileName = buildSummaryFileName()
                withContext(Dispatchers.IO) {
                    // Also resolves to the private member wrapper below.
                    WriteFileToDownloadsContinuation(
                        context,
                        fileName,
                        mime = "application/pdf",
                        source = source
                    )
                }
            } catch (ex: Exception) {
                uriLiveData.postValue(
                    DataResource.errorWithData(
                        status = ResponseStatus.API,
                        code = null,
                        message = ex.localizedMessage,
                        data = null
                    )
                )
                ex.printStackTrace()
            }
        }
    }

    /*
     * The writes the downloads above run in their IO context. Each writes the PDF through the
     * stock continuation of the same name (its document type is application/pdf) and posts the
     * written document's Uri, or the error, to fileSaveResult.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    private fun WriteFileToTreeContinuation(context: Context, treeUri: Uri, fileName: String, mime: String, source: ResponseBody) =
        stock.WriteFileToTreeContinuation(treeUri, this, fileName, null, source).write()

    /**
     * Builds the stock continuation from this view model, the file name, null and the response
     * body, then starts it with write().
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    private fun WriteFileToDownloadsContinuation(context: Context, fileName: String, mime: String, source: ResponseBody) =
        stock.WriteFileToDownloadsContinuation(this, fileName, null, source).write()

    /**
     * Gives both save paths the same name for the same day.
     */
    private fun buildSummaryFileName(): String {
        return try {
            // Locale.US keeps the digits ASCII whatever the device locale; Date() is read in the
            // default time zone.
            val timestamp = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            "Acknowledgement_Summary_" + timestamp + ".pdf"
        } catch (ex: Exception) {
            // On failure the stack trace is printed and an empty string is returned in place of a
            // name.
            ex.printStackTrace()
            ""
        }
    }
}
