/*
 * Runs the prepared notification list query on the DAO's database and maps each cursor row to a
 * FirebaseNotification, returning them as a list in cursor order. Column positions are resolved by
 * name once before the loop. Nullable columns are read behind an isNull check. The cursor and the
 * query are released in finally, whether mapping succeeds or throws. The DAO builds the statement
 * and passes it here to be run through Room's coroutine executor.
 */
package notification.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Query {@code getAllNotifications}, projected into Room entity
 * {@code com.dalvara.sfa.storage.database.entity.FirebaseNotification}.
 */
public final class AllNotificationsCallable implements Callable<Object> {
    public final NotificationDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public AllNotificationsCallable(NotificationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final RoomSQLiteQuery _statement = statement;
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if a column is absent from the result, instead
            // of reading from a wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Pre-sized to the row count, which the query caps at 60.
            final List<FirebaseNotification> _result = new ArrayList<FirebaseNotification>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmpId;
                // id is nullable in the entity, so a SQL NULL becomes a null Integer rather than
                // 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final boolean _tmpIsRead;
                final int _tmp;
                // is_read is stored as an integer, and any nonzero value maps to true: 1 gives
                // true, 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp != 0;
                final long _tmpCreatedAt;
                // created_at and updated_at are read without an isNull check, as plain longs.
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.add(new FirebaseNotification(_tmpId,_tmpBody,_tmpTitle,_tmpIsRead,_tmpCreatedAt,_tmpUpdatedAt));
            }
            return _result;
        } finally {
            // Releasing the RoomSQLiteQuery hands it back to Room's shared pool, so it must not be
            // used after this call.
            _cursor.close();
            _statement.release();
        }
    }
}
