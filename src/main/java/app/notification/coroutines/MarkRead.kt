/*
 * Marks one stored notification as read through the view model's repository DAO, wrapped as a
 * scope-taking coroutine block that ignores its scope.
 */
package app.notification.coroutines

import com.dalvara.sfa.storage.database.entity.FirebaseNotification
import com.dalvara.sfa.ui.notification.NotificationViewModel

suspend fun markRead(viewModel: NotificationViewModel, notification: FirebaseNotification) {
    // If the repository or its DAO is null, nothing is updated.
    viewModel.repository?.notificationDao?.markRead(notification)
}

/** The block form NotificationClickHandler launches: markRead(viewModel, notification). */
class MarkReadCoroutine(
    private val viewModel: NotificationViewModel,
    private val notification: FirebaseNotification,
    completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = markRead(viewModel, notification)
}
