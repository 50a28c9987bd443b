/*
 * Produces fixed performance details after a one-second suspending delay and posts them as a
 * success resource through the view model's liveData; no data source is queried. Being a suspend
 * function it has to run in a coroutine, and postValue lets it publish from a background thread.
 */
package performance.dashboard

import androidx.lifecycle.MutableLiveData
import app.api.DataResource
import com.dalvara.sfa.ui.dashboard.performance_details.PerformanceDetailsDataModel
import com.dalvara.sfa.ui.dashboard.performance_details.PerformanceDetailsViewDataModel
import kotlinx.coroutines.delay

class PerformanceDetailsLoader(private val viewModel: PerformanceDetailsViewDataModel) {

    suspend fun loadPerformanceDetails() {
        // Simulated loading time
        delay(1000)

        val performancesDetails = mutableListOf<PerformanceDetailsDataModel>()

        // Hardcoded sample data
        performancesDetails.add(PerformanceDetailsDataModel("GA Update", "29/08/23", "100", "50", "60%", "30"))
        performancesDetails.add(PerformanceDetailsDataModel("C2c Update", "30/08/23", "100", "50", "60%", "40"))
        performancesDetails.add(PerformanceDetailsDataModel("EL POS Update", "30/08/23", "100", "60", "50%", "40"))
        performancesDetails.add(PerformanceDetailsDataModel("SIM POS Update", "27/08/23", "100", "55", "80%", "50"))

        viewModel.liveData.value.postValue(DataResource.success(performancesDetails))
    }
}
