/*
 * Shared insert statement for the notification table, plus a binder that copies an entity's six
 * fields into the positional parameters in column order. The DAO acquires the statement, binds
 * through bindNotificationInsert, executes, then releases it.
 */
package notification.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvara.sfa.storage.database.SfaDB;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import androidx.room.SharedSQLiteStatement;

/**
 * Insert adapter for table {@code firebase_notification}.
 */
public final class NotificationInsertAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // OR IGNORE turns a conflicting insert, such as one with a duplicate id, into a no-op.
        return "INSERT OR IGNORE INTO `firebase_notification` (`id`,`body`,`title`,`is_read`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
    }

    public NotificationInsertAdapter(SfaDB database) {
        super(database);
    }

    public final void bindNotificationInsert(SupportSQLiteStatement statement, FirebaseNotification entity) {
        // A null id is bound as NULL rather than 0.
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
        // Booleans are stored as 1 or 0, matching the nonzero test the list query uses when
        // reading them back.
        statement.bindLong(4, entity.isRead() ? 1L : 0L);
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
    }
}
