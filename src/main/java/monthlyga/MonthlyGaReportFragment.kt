/*
 * Wires up a report page in two steps. initData starts the request through CoroutineLauncher with
 * the view model's LiveData as its target, and initListeners attaches the ScreenStateObserver to
 * that same LiveData, so results reach the observer. The view model keeps the LiveData while the
 * fragment's view is recreated. The binding looks up its text views once from the inflated layout.
 */
package monthlyga

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.api.RetrofitProvider
import app.base.BaseFragment
import app.observers.ScreenStateObserver
import app.util.CoroutineLauncher
import com.dalvara.sfa.R
import com.dalvara.sfa.core.BaseViewModel

/** The monthly GA report page: loads GET api/v1/reporting/dsr/ga/mtd and ScreenStateObserver kind 18 fills the figures. */
class MonthlyGaReportFragment : BaseFragment<MonthlyGaReportViewModel, MonthlyGaReportBinding>() {

    /**
     * A single observer instance is created per fragment and reused each time the view is
     * observed.
     */
    private val reportObserver = ScreenStateObserver(18, this)

    /**
     * Inflating with a null parent means layout params on the XML root are not applied.
     */
    override fun createBinding(): MonthlyGaReportBinding =
        MonthlyGaReportBinding(layoutInflater.inflate(R.layout.fragment_monthly_ga_report, null, false))

    override fun initViews() {}

    override fun initData() {
        // report.value yields the lazily created LiveData; reading it here and in initListeners
        // gives the same instance.
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.report.value) {
            RetrofitProvider.getApiService().getMonthlyGaReport()
        }
    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not leave a stale one behind.
        viewModel.report.value.observe(viewLifecycleOwner, reportObserver)
    }

    override fun initObservers() {}
}

/** Holds the state of the monthly GA report request. */
class MonthlyGaReportViewModel : BaseViewModel() {
    /**
     * Created on first use and then kept for the life of the view model.
     */
    val report: Lazy<MutableLiveData<Any>> = lazy { MutableLiveData() }
}

/** The figures of fragment_monthly_ga_report. */
class MonthlyGaReportBinding(private val rootView: View) : ViewBinding {
    /**
     * If an id is missing from the layout, findViewById returns null, and assigning it to these
     * non-null types throws when the binding is constructed.
     */
    val tvDataTill: TextView = rootView.findViewById(R.id.tvDataTill)
    val tvMonthlyGaTarget: TextView = rootView.findViewById(R.id.tvMonthlyGaTarget)
    val tvMtdGaTarget: TextView = rootView.findViewById(R.id.tvMtdGaTarget)
    val tvMtdAchievement: TextView = rootView.findViewById(R.id.tvMtdAchievement)
    val tvPosParticipationTarget: TextView = rootView.findViewById(R.id.tvPosParticipationTarget)
    val tvMtdTwoPlusGaPos: TextView = rootView.findViewById(R.id.tvMtdTwoPlusGaPos)
    val tvMtdOneGaPos: TextView = rootView.findViewById(R.id.tvMtdOneGaPos)

    override fun getRoot(): View = rootView
}
