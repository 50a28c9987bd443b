package app.gareport

import androidx.lifecycle.viewModelScope
import app.api.RetrofitProvider
import app.base.BaseFragment
import app.binding.GaReportBinding
import app.login.handlers.ScreenEventObserver
import app.util.CoroutineLauncher

/**
 * The report pager's first page (a Fragment, despite its name): today's GA figures, loaded on open
 * and rendered by ScreenEventObserver kind 16.
 */
class TodayGaActivity : BaseFragment<TodayGaViewModel, GaReportBinding>() {

    private val gaObserver = ScreenEventObserver(16, this)

    override fun createBinding(): GaReportBinding = GaReportBinding.inflate(layoutInflater)

    override fun initViews() {}

    override fun initData() {
        CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.gaReport.value) {
            RetrofitProvider.getApiService().getTodayGaReport()
        }
    }

    override fun initListeners() {
        viewModel.gaReport.value.observe(viewLifecycleOwner, gaObserver)
    }

    override fun initObservers() {}

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
