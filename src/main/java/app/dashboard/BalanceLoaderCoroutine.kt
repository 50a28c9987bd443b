/*
 * Suspend block that waits five seconds, then posts a success result of true to the home view
 * model's attendance data.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData

import app.api.DataResource

import com.dalvara.sfa.ui.dashboard.home.HomeViewModel

import kotlinx.coroutines.delay

class BalanceLoaderCoroutine(private val viewModel: HomeViewModel) : suspend () -> Unit {

    override suspend fun invoke() = start()

    suspend fun start() {
        delay(5000)
        viewModel.attendanceResult.value.postValue(DataResource.success(true))
    }
}
