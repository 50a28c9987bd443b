/*
 * Downloads the acknowledgement summary file and writes it into the document tree at criteria. The
 * view model's downloadResult reports failures. A successful body gets a name from createFileName
 * and goes to WriteFileToTreeTask on the IO dispatcher. An HTTP error posts the parsed message
 * with the response code. An exception posts its localized message with no code.
 * DownloadFileCoroutine wraps the extension as a suspend function of a CoroutineScope so Java can
 * launch it, and the scope argument is ignored.
 */
package acknowledge

import android.content.Context
import android.net.Uri
import app.api.DataResource
import app.api.ResponseStatus
import app.api.RetrofitProvider
import app.util.ListUtil
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReceiveStockViewModel.downloadFileCoroutine(criteria: Uri, context: Context) {
    try {
        val response = RetrofitProvider.getApiService().downloadAcknowledgementSummary()
        if (response.isSuccessful) {
            // A successful response with a null body writes nothing and posts nothing.
            response.body()?.let { body ->
                val fileName = ReceiveStockViewModel.createFileName(this@downloadFileCoroutine)
                // Writing the body is blocking I/O, so it runs off the caller's dispatcher.
                withContext(Dispatchers.IO) {
                    WriteFileToTreeTask(context, criteria, this@downloadFileCoroutine, fileName, body)
                        .write()
                }
            }
        } else {
            // If the error body can't be parsed into a message, the posted message is null.
            val errorResp = ListUtil.parseErrorMessage(response.errorBody())
            downloadResult.postValue(
                DataResource.errorWithData(
                    ResponseStatus.API,
                    response.code(),
                    errorResp?.message,
                    null
                )
            )
        }

    } catch (e: Exception) {
        // Exceptions from the call and from the write both land here.
        downloadResult.postValue(
            DataResource.errorWithData(
                ResponseStatus.API,
                null,
                e.localizedMessage,
                null
            )
        )
        e.printStackTrace()
    }
}

/** The download as a block that Java launches in the view model's scope. */
class DownloadFileCoroutine(
    private val viewModel: ReceiveStockViewModel,
    private val criteria: Uri,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers write: (..., continuation); the continuation is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: ReceiveStockViewModel, criteria: Uri, context: Context, completion: Any?) : this(viewModel, criteria, context)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadFileCoroutine(criteria, context)
}
