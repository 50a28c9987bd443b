/*
 * Reads all notifications, or the unread count, from the notification DAO and wraps each result in
 * a successful DataResource.
 */
package notification.repository

import app.api.DataResource
import notification.storage.NotificationDao

class NotificationRepository(val notificationDao: NotificationDao) {
    suspend fun fetchLocalNotificationData(): DataResource<*> {
        return DataResource.success(notificationDao.getAllNotifications())
    }

    suspend fun getUnreadNotificationCount(): DataResource<Int> {
        return DataResource.success(notificationDao.getUnreadCount())
    }
}
