package notification.storage;

import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for firebase_notification. Every method is suspending and takes a continuation as its
 * last argument.
 */
public interface NotificationDao {

    /**
     * A row whose id already exists is skipped rather than replaced, because the insert is INSERT
     * OR IGNORE.
     */
    Object insertNotification(FirebaseNotification notification, Continuation<? super Unit> continuation);

    /**
     * The row is matched by id. A notification with a null id updates nothing.
     */
    Object updateNotification(FirebaseNotification notification, Continuation<? super Unit> continuation);

    Object getAllNotifications(NotificationsContinuation continuation);

    Object getUnreadCount(UnreadCountContinuation continuation);

    // Keeps only the newest 60 notifications.
    Object deleteOldNotifications(Continuation<? super Unit> continuation);
}
