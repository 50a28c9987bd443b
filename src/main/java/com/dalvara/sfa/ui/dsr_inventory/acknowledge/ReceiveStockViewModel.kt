/*
 * Fetches the acknowledgement summary from the API and saves it as a timestamped PDF, reporting
 * the outcome through downloadResult as a DataResource. downloadFile posts a loading state and
 * runs the request on the IO dispatcher in viewModelScope. A successful body, together with a name
 * from createFileName, goes to the acknowledge writer, and every failure path posts an API error
 * instead.
 */
package com.dalvara.sfa.ui.dsr_inventory.acknowledge

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.api.RetrofitProvider
import app.api.ResponseStatus
import app.util.toErrorMessage
import acknowledge.WriteFileToDownloadsTask
import com.dalvara.sfa.core.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiveStockViewModel : BaseViewModel() {
    // Lazy holders the Java screen reads as fields (stockLiveData.getValue()).
    @JvmField
    val stockLiveData = lazy { MutableLiveData<Any>() }
    @JvmField
    val progressLiveData = lazy { MutableLiveData<Any>() }
    /**
     * Carries the loading, success or error state of one download; because it is updated with
     * postValue from background threads, observers receive each value on the main thread.
     */
    val downloadResult by lazy { MutableLiveData<DataResource<Uri>>() }


    companion object {
        fun createFileName(mViewModel: ReceiveStockViewModel): String {
            val fileName: String
            fileName = try {

                // The pattern gives a 14-digit stamp running from year to second, so the name
                // reads Acknowledgement_Summary_ followed by those digits and .pdf; Locale.US
                // keeps the digits ASCII whatever the device locale.
                val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                val currentDate = simpleDateFormat.format(Date())

                val name = "Acknowledgement_Summary"
                "${name}_$currentDate.pdf"
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            return fileName
        }
    }

    /*
     * The write downloadFile runs in its IO context: the acknowledge task of the same name saves
     * the PDF in Downloads and posts the file's Uri, or the error, to downloadResult.
     */
    @Suppress("FunctionName")
    private fun WriteFileToDownloadsTask(context: Context, viewModel: ReceiveStockViewModel, fileName: String, responseBody: ResponseBody): (CoroutineScope) -> Unit =
        { acknowledge.WriteFileToDownloadsTask(context, viewModel, fileName, responseBody).write() }

    fun downloadFile(context: Context): Unit {
        // Loading is posted before the coroutine starts, so the screen can show progress while the
        // request is still pending.
        downloadResult.postValue(DataResource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val response = RetrofitProvider.getApiService().downloadAcknowledgementSummary()

                if (response.isSuccessful) {
                    // A successful response with no body still counts as a failure: the elvis
                    // branch posts an error with the HTTP code and message and no data.
                    response.body()?.let { body ->
                        val fileName = createFileName(this@ReceiveStockViewModel)
                        withContext(Dispatchers.IO) {
                            WriteFileToDownloadsTask(
                                context, this@ReceiveStockViewModel,
                                fileName, responseBody = body
                            ).invoke(this)
                        }
                    } ?: downloadResult.postValue(
                        DataResource.errorWithData(ResponseStatus.API, response.code(), response.message(), null)
                    )
                } else {
                    // The error body is parsed for a message; when parsing yields nothing, the
                    // error is posted with a null message but keeps the HTTP code.
                    val error = response.errorBody().toErrorMessage()
                    downloadResult.postValue(
                        DataResource.errorWithData(
                            ResponseStatus.API,
                            response.code(),
                            error?.message,
                            null
                        )
                    )
                }

            } catch (e: Exception) {
                val message = e.localizedMessage
                // Anything thrown here, by the network call or by the file write, has no HTTP
                // code, so the code is null and only the exception's message is kept.
                downloadResult.postValue(DataResource.errorWithData(ResponseStatus.API, null, message, null))
                e.printStackTrace()
            }
        }
    }

}
