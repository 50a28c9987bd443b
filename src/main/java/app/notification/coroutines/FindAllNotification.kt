package app.notification.coroutines

import com.dalvara.sfa.ui.notification.NotificationViewModel

/**
 * postValue rather than a direct set, so this may run off the main thread.
 */
suspend fun findAllNotification(viewModel: NotificationViewModel) {
    // Posts null when no repository is available
    viewModel.notificationsLiveData.value.postValue(viewModel.repository?.fetchLocalNotificationData())
}

/** The block form NotificationActivity launches: findAllNotification(viewModel). */
class FindAllNotificationCoroutine(private val viewModel: NotificationViewModel, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = findAllNotification(viewModel)
}
