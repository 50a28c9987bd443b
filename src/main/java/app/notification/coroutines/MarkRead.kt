package app.notification.coroutines

import com.dalvara.sfa.storage.database.entity.FirebaseNotification
import com.dalvara.sfa.ui.notification.NotificationViewModel

suspend fun markRead(viewModel: NotificationViewModel, notification: FirebaseNotification) {
    // Does nothing when repository or its notificationDao is null.
    viewModel.repository?.notificationDao?.markRead(notification)
}
