package notification.storage

import com.dalvara.sfa.storage.database.entity.FirebaseNotification

/**
 * Room DAO for firebase_notification. Every method is suspending; Java sees a continuation as its
 * last argument.
 */
interface NotificationDao {

    /**
     * A row whose id already exists is skipped rather than replaced, because the insert is INSERT
     * OR IGNORE.
     */
    suspend fun insertNotification(notification: FirebaseNotification)

    /**
     * The row is matched by id. A notification with a null id updates nothing.
     */
    suspend fun updateNotification(notification: FirebaseNotification)

    suspend fun getAllNotifications(): List<FirebaseNotification>

    suspend fun getUnreadCount(): Int

    // Keeps only the newest 60 notifications.
    suspend fun deleteOldNotifications()

    suspend fun markRead(notification: FirebaseNotification) {
        notification.isRead = true
        updateNotification(notification)
    }
}
