/*
 * Reacts to DataResource updates for a DsrInventoryFragment by driving its loader and then either
 * showing stock or opening a downloaded PDF. The result code fixed at construction picks the
 * branch: 0 treats SUCCESS data as a BaseApiResponse holding an InventoryDataModel, and any other
 * value treats it as a file Uri. In both branches LOADING shows the loader, SUCCESS and ERROR
 * dismiss it first, and any other status is ignored. All fragment calls resolve through the
 * with(ownerContext) receiver.
 */
package dsr.observer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import app.api.DataResource
import app.api.DataStatus
import app.util.logDebug
import app.util.logError
import app.util.logInfo
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.dsr_inventory.InventoryDataModel

public class ResultObserver(ownerContext: DsrInventoryFragment, result: Int) : Observer<Any?>
{
    public val ownerContext: DsrInventoryFragment
    public val result: Int

    init
    {
        this.ownerContext = ownerContext
        this.result = result
    }

    public override fun onChanged(it: Any?)
    {
        with(ownerContext)
        {
            // This is an unchecked cast, so an emitted value that is not a DataResource throws
            // ClassCastException.
            val response = it as DataResource<*>
            // The qualifier makes this read the observer's own result code and not any member of
            // the same name reached through the with receiver.
            when (this@ResultObserver.result)
            {
                0 ->
                {
                    when (response.status)
                    {
                        DataStatus.LOADING ->
                        {
                            showLoader(true)
                        }
                        DataStatus.SUCCESS ->
                        {
                            dismissLoader()
                            // Both casts are safe casts. If the data is not a BaseApiResponse, or
                            // its result is not an InventoryDataModel, nothing is shown, although
                            // the loader has already been dismissed.
                            var result = (response.data as? BaseApiResponse<*>)?.result as? InventoryDataModel
                            if (result != null)
                            {
                                // A null summary is shown as an empty list and a null totalPrice
                                // as 0.0.
                                showStocks(result.summary ?: emptyList(), result.totalPrice ?: 0.0)
                                logDebug("${result.toString()}", "dsr inventory");
                            }
                        }
                        DataStatus.ERROR ->
                        {
                            dismissLoader()
                            handleErrorResponse(response)
                        }
                        else ->
                        {
                        }
                    }
                }
                else ->
                {
                    when (response.status)
                    {
                        DataStatus.LOADING ->
                        {
                            showLoader(true)
                        }
                        DataStatus.SUCCESS ->
                        {
                            dismissLoader()
                            // This is a hard cast, so SUCCESS data that is null or not a Uri
                            // throws here.
                            val filePathUri : Uri = response.data as Uri
                            logInfo("showPdfFile called with: filePathUri = $filePathUri")
                            try
                            {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setDataAndType(filePathUri, "application/pdf")
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // The flag lets the viewer app picked by the user read the content
                                // behind the Uri.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // The chooser lets the user pick which installed app opens the
                                // PDF.
                                startActivity(Intent.createChooser(intent, "Open File"))
                            }
                            catch (e: ActivityNotFoundException)
                            {
                                // When no activity can open the file, the failure is only logged,
                                // and the path is included when the Uri has one.
                                val path = filePathUri.path
                                if (path != null)
                                {
                                    logError("Open File: $path")
                                }
                                e.printStackTrace()
                            }
                        }
                        DataStatus.ERROR ->
                        {
                            dismissLoader()
                            handleErrorResponse(response)
                        }
                        else ->
                        {
                        }
                    }
                }
            }
        }
    }

}
