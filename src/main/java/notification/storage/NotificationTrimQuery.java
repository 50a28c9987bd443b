/*
 * Shared delete statement that keeps only the 60 rows with the highest ids in the notification
 * table; the DAO runs it inside a transaction.
 */
package notification.storage;

import androidx.room.SharedSQLiteStatement;

import com.dalvara.sfa.storage.database.SfaDB;

/**
 * Trim query for table {@code firebase_notification}.
 */
public final class NotificationTrimQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // A table with 60 or fewer rows is left unchanged.
        return "DELETE FROM firebase_notification WHERE id NOT IN (SELECT id FROM firebase_notification ORDER BY id DESC LIMIT 60)";
    }

    public NotificationTrimQuery(SfaDB database) {
        super(database);
    }
}
