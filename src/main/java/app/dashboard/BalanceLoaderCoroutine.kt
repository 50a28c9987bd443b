package app.dashboard

import androidx.lifecycle.MutableLiveData

import app.api.DataResource

import com.dalvara.sfa.ui.dashboard.home.HomeViewModel

import kotlinx.coroutines.delay

internal class BalanceLoaderCoroutine(private val viewModel: HomeViewModel) {

    suspend fun start() {
        // Fixed 5000 ms wait, then always posts success; no request is made.
        delay(5000)
        (viewModel.attendanceResult as MutableLiveData).postValue(DataResource.success(true))
    }
}
