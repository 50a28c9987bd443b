/*
 * Stores one received notification from inside a launched coroutine: the constructor captures the
 * repository and the notification, and invoke writes that notification through the repository's
 * DAO.
 */
package notification

import com.dalvara.sfa.storage.database.entity.FirebaseNotification
import kotlinx.coroutines.CoroutineScope
import notification.repository.NotificationRepository

/** The block SfaFirebaseMessagingService launches: stores one received notification. */
class SaveNotificationAction(
    private val repository: NotificationRepository,
    private val notification: FirebaseNotification,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the work is the single suspending DAO insert below.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.notificationDao.insertNotification(notification)
    }
}
