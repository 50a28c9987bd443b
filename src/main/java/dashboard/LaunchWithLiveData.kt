package dashboard

import androidx.lifecycle.MutableLiveData
import app.util.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The name DashboardActivity launches its calls by: CoroutineLauncher.launch. */
fun CoroutineLauncher.launchWithLiveData(viewModelScope: CoroutineScope, liveData: MutableLiveData<*>?, call: suspend () -> Any?): Job =
    launch(viewModelScope, liveData, call)
