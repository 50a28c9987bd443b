/*
 * Runs the prepared unread-count query on the DAO's database and returns the single COUNT value as
 * an Integer, closing the cursor and releasing the statement in finally.
 */
package notification.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Query {@code getUnreadCount}, projected into the scalar {@code Integer}.
 */
public final class UnreadCountCallable implements Callable<Object> {
    public final NotificationDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public UnreadCountCallable(NotificationDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final RoomSQLiteQuery _statement = statement;
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
        try {
            final Integer _result;
            // A COUNT(*) query yields one row, so the null branch for an empty cursor is a
            // fallback.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                // The count is read by position 0, since the query gives the column no alias.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
