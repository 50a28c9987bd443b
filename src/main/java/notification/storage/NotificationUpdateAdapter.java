/*
 * Shared update statement for the notification table. Its binder writes all six columns and then
 * binds the id again for the WHERE clause. The DAO acquires it, binds through
 * bindNotificationUpdate, executes, then releases it.
 */
package notification.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvara.sfa.storage.database.SfaDB;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import androidx.room.SharedSQLiteStatement;

/**
 * Update adapter for table {@code firebase_notification}.
 */
public final class NotificationUpdateAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation, such as setting id to a value already in use,
        // fail the statement with an error.
        return "UPDATE OR ABORT `firebase_notification` SET `id` = ?,`body` = ?,`title` = ?,`is_read` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    public NotificationUpdateAdapter(SfaDB database) {
        super(database);
    }

    public final void bindNotificationUpdate(SupportSQLiteStatement statement, FirebaseNotification entity) {
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId().intValue());
        }
        if (entity.getBody() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getBody());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getTitle());
        }
        statement.bindLong(4, entity.isRead() ? 1L : 0L);
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
        // Parameter 7 is the WHERE id; with a null id, id = NULL matches no row, so nothing is
        // updated.
        if (entity.getId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getId().intValue());
        }
    }
}
