package dashboard

import androidx.lifecycle.MutableLiveData
import com.dalvara.sfa.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.findUnreadNotificationCount(viewModel: DashboardViewModel) {
    // Resolve the target live data before the suspending call
    val liveData: MutableLiveData<Any?> = viewModel.secondaryData.value
    val count = viewModel.repository.getUnreadNotificationCount()
    // postValue, unlike setValue, works off the main thread; observers receive the count later.
    liveData.postValue(count)
}

/** The block form DashboardActivity launches: reads the unread count into viewModel.secondaryData. */
class UnreadNotificationCountCoroutine(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.findUnreadNotificationCount(viewModel)
}
