/*
 * Routes each observed value into the receive-stock screen. Mode 0 treats it as the
 * acknowledgement summary, and any other mode treats it as a downloaded PDF. Every value is cast
 * to DataResource and switched on its status ordinal. Loading shows the loader, while error
 * dismisses it and hands the resource to handleErrorResponse. On success the loader is dismissed
 * first. The summary then refills the activity's list, refreshes the recycler adapter and updates
 * the count, while the download opens its Uri in a viewer chooser.
 */
package acknowledge

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import app.api.DataResource
import app.binding.InventoryToAcknowledgeBinding
import app.base.BaseActivity.Companion.handleErrorResponse
import app.util.logDebug
import app.util.showToast
import com.dalvara.sfa.model.aacknowledgement.AcknowledgementResponse
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity

/**
 * mode is fixed at construction, so each stream needs its own instance with the matching mode
 * value.
 */
class AcknowledgementObserver(private val activity: ReceiveStockToAcknowledgeActivity, private val mode: Int) : Observer<Any> {

    override fun onChanged(dataResource: Any) {
        when (mode) {
            0 -> {
                dataResource as DataResource<*>
                // status ordinals: 0 data received, 1 error, 2 loading
                when (dataResource.status.ordinal) {
                    0 -> {
                        activity.dismissLoader()
                        (dataResource.data as? AcknowledgementResponse)?.let { response ->
                            response.result?.let { list ->
                                with(activity.receivedStockList) {
                                    // The existing list is cleared and refilled rather than
                                    // replaced. A response or result that is null leaves the old
                                    // rows in place.
                                    clear()
                                    addAll(list)
                                }
                                with(activity.binding as InventoryToAcknowledgeBinding) {
                                    // The whole list changed, so every row is redrawn; a missing
                                    // adapter skips the refresh.
                                    recyclerView.adapter?.notifyDataSetChanged()
                                }
                                activity.updateReceivedCount()
                            }
                        }
                    }

                    1 -> {
                        activity.dismissLoader()
                        handleErrorResponse(activity, dataResource)
                    }

                    2 -> activity.showLoader(true)

                    else ->{}
                }
            }

            else -> {
                dataResource as DataResource<*>
                when (dataResource.status.ordinal) {
                    0 -> {
                        activity.dismissLoader()
                        // The cast throws if a success value in this mode is not a Uri.
                        showPdfFile(dataResource.data as Uri)
                    }

                    1 -> {
                        activity.dismissLoader()
                        handleErrorResponse(activity, dataResource)
                    }

                    2 -> activity.showLoader(true)

                    else ->{}
                }
            }
        }
    }

    @SuppressLint("UseKtx")
    private fun showPdfFile(filePathUri: Uri) {
        logDebug("showPdfFile called with: filePathUri = $filePathUri")
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(filePathUri, "application/pdf")
        // The read-Uri grant lets the chosen viewer open content the app exposes through this Uri.
        pdfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            // If no app can take the intent, the catch shows the Uri path in a toast instead.
            activity.startActivity(Intent.createChooser(pdfIntent, "Open File"))
        } catch (e: ActivityNotFoundException) {
            filePathUri.path?.let {
                showToast("Open File: $it")
            }
            e.printStackTrace()
        }
    }
}
