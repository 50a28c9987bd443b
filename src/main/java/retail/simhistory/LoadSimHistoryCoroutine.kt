/*
 * Suspend block that takes a coroutine scope but never uses it. It waits one second, builds four
 * fixed SIM history entries, and posts them to the view model's live data as one success result.
 */
package retail.simhistory

import app.api.DataResource
import com.dalvara.sfa.ui.retail_sim_history.RetailSimHistoryViewModel
import com.dalvara.sfa.ui.retail_sim_history.SimHistoryDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadSimHistoryCoroutine(
    private val viewModel: RetailSimHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread, so the one-second pause does not stall the
        // caller's dispatcher.
        delay(1000)
        val dataList: ArrayList<SimHistoryDataModel> = ArrayList()
        dataList.add(
            SimHistoryDataModel(
                imei = "83478759345328902",
                msisdn = "01700000000",
                issueDate = "27 July, 2023",
                effectFromDate = "28 July, 2023"
            )
        )

        dataList.add(
            SimHistoryDataModel(
                imei = "83478759345328902",
                msisdn = "01700000000",
                issueDate = "17 August, 2023",
                effectFromDate = "18 July, 2023"
            )
        )

        dataList.add(
            SimHistoryDataModel(
                imei = "83478759345328902",
                msisdn = "01700000000",
                issueDate = "14 September, 2023",
                effectFromDate = "15 September, 2023"
            )
        )

        dataList.add(
            SimHistoryDataModel(
                imei = "83478759345328902",
                msisdn = "01700000000",
                issueDate = "14 December, 2023",
                effectFromDate = "15 December, 2023"
            )
        )

        // postValue hands the list to the main thread, so this works from any dispatcher.
        // Observers may see only the latest value if several posts arrive quickly.
        viewModel.simHistoryLiveData.postValue(DataResource.success(dataList))
    }
}
