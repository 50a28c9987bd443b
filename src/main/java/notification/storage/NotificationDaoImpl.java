/*
 * Room DAO implementation for the notification table. Each operation takes a Continuation and runs
 * its work through CoroutinesRoom.execute. Insert, update and trim each acquire a shared prepared
 * statement, run it inside a transaction and release it in finally. The two reads build a
 * RoomSQLiteQuery and hand it to a callable that maps the cursor. The shared statements are
 * created once in the constructor against the same database.
 */
package notification.storage;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvara.sfa.storage.database.SfaDB;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import java.util.List;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * Database used by every operation here and by the query callables, which reach it through
     * this field.
     */
    public final RoomDatabase __db;

    public final NotificationInsertAdapter __insertAdapterOfFirebaseNotification;

    public final NotificationUpdateAdapter __updateAdapterOfFirebaseNotification;

    public final NotificationTrimQuery __notificationTrimQuery;

    /**
     * Each shared statement is built once against this database and reused across calls.
     */
    public NotificationDaoImpl(final SfaDB __db) {
        this.__db = __db;
        this.__insertAdapterOfFirebaseNotification = new NotificationInsertAdapter(__db);
        this.__updateAdapterOfFirebaseNotification = new NotificationUpdateAdapter(__db);
        this.__notificationTrimQuery = new NotificationTrimQuery(__db);
    }

    @Override
    public Object insertNotification(final FirebaseNotification notification,
            final Continuation<? super Unit> $completion) {
        // The true flag runs the callable as transactional work.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns, so an exception
                // rolls the insert back while endTransaction still runs.
                __db.beginTransaction();
                try {
                    final NotificationInsertAdapter _adapter = __insertAdapterOfFirebaseNotification;
                    final SupportSQLiteStatement _stmt = _adapter.acquire();
                    try {
                        _adapter.bindNotificationInsert(_stmt, notification);
                        // INSERT OR IGNORE skips a row that conflicts, such as one with an
                        // existing id, without raising an error.
                        _stmt.executeInsert();
                    } finally {
                        _adapter.release(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateNotification(final FirebaseNotification notification,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    final NotificationUpdateAdapter _adapter = __updateAdapterOfFirebaseNotification;
                    final SupportSQLiteStatement _stmt = _adapter.acquire();
                    try {
                        _adapter.bindNotificationUpdate(_stmt, notification);
                        // The update matches on the entity id; if no row has that id, nothing
                        // changes.
                        _stmt.executeUpdateDelete();
                    } finally {
                        _adapter.release(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllNotifications(final Continuation<? super List<FirebaseNotification>> $completion) {
        // Returns at most the 60 highest ids, the same bound the trim statement keeps.
        final String _sql = "SELECT * FROM firebase_notification ORDER BY id DESC LIMIT 60";
        // The query has no bind arguments, so the count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false marks a plain read outside a transaction; the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AllNotificationsCallable(this, _statement), (Continuation) $completion);
    }

    @Override
    public Object getUnreadCount(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM firebase_notification where is_read = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds 0 to is_read, so only unread rows are counted.
        _statement.bindLong(_argIndex, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UnreadCountCallable(this, _statement), (Continuation) $completion);
    }

    @Override
    public Object deleteOldNotifications(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SharedSQLiteStatement _stmt = __notificationTrimQuery;
                // The statement is acquired before the transaction begins and released after it
                // ends.
                final SupportSQLiteStatement _stmtTrimQuery = _stmt.acquire();
                __db.beginTransaction();
                try {
                    // Deletes every row outside the 60 highest ids; for example, with ids 1 to 75,
                    // ids 1 to 15 are removed.
                    _stmtTrimQuery.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    _stmt.release(_stmtTrimQuery);
                }
            }
        }, $completion);
    }
}
