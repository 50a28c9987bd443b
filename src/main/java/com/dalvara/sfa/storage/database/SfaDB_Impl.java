package com.dalvara.sfa.storage.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import notification.storage.NotificationDao;
import notification.storage.NotificationDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SfaDB_Impl extends SfaDB {
    /**
     * Volatile so the unlocked first check in getNotificationDao sees a fully built instance.
     */
    public volatile NotificationDaoImpl _notificationDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        // No shadow tables and no views; firebase_notification is the one table whose changes are
        // tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "firebase_notification");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Creates the firebase_notification table and compares the one on disk with the expected schema.
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The NOT NULL columns here match the notNull flags that onValidateSchema expects
                // below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `firebase_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `body` TEXT NOT NULL, `title` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the database destructively.
                db.execSQL("DROP TABLE IF EXISTS `firebase_notification`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open database for the RoomDatabase base first, then starts
                // invalidation tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap<>(6);
                // Arguments are name, type, notNull, primary-key position, default and origin (1
                // is "from entity"); id is key position 1 and notNull false, which is how SQLite
                // reports an INTEGER PRIMARY KEY column, while 0 marks the other columns as not
                // part of the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                // The entity expects no foreign keys and no indices.
                HashSet hashSet = new HashSet<>(0);
                HashSet hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("firebase_notification", hashMap, hashSet, hashSet2);

                // Read the columns the table actually has.
                Cursor columnCursor = db.query("PRAGMA table_info(`firebase_notification`)");
                HashMap columns = new HashMap<>();
                try {
                    // A missing table yields a result with no columns, leaving the map empty so
                    // the comparison below fails.
                    if (columnCursor.getColumnCount() > 0) {
                        int nameColumn = columnCursor.getColumnIndex("name");
                        int typeColumn = columnCursor.getColumnIndex("type");
                        int notNullColumn = columnCursor.getColumnIndex("notnull");
                        int primaryKeyColumn = columnCursor.getColumnIndex("pk");
                        int defaultValueColumn = columnCursor.getColumnIndex("dflt_value");
                        while (columnCursor.moveToNext()) {
                            String name = columnCursor.getString(nameColumn);
                            String type = columnCursor.getString(typeColumn);
                            boolean notNull = columnCursor.getInt(notNullColumn) != 0;
                            // SQLite gives the 1-based position within the primary key, or 0 for
                            // columns outside it.
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyColumn);
                            String defaultValue = columnCursor.getString(defaultValueColumn);
                            // Origin 2 marks the column as read from the database.
                            columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                // Read the table's foreign keys, grouping the referenced columns by key id.
                HashSet foreignKeys = new HashSet<>();
                Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`firebase_notification`)");
                try {
                    int idColumn = foreignKeyCursor.getColumnIndex("id");
                    int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                    // This reads every mapping row and leaves the cursor past the end, which is
                    // why the loop below repositions with moveToPosition.
                    ArrayList entries = readForeignKeyFieldMappings(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // A multi-column key has one row per column; only its seq 0 row starts a
                        // key, for example id 0 with seq 0 and 1 becomes one ForeignKey with two
                        // column pairs.
                        if (foreignKeyCursor.getInt(seqColumn) == 0) {
                            int id = foreignKeyCursor.getInt(idColumn);
                            ArrayList fromColumns = new ArrayList<>();
                            ArrayList toColumns = new ArrayList<>();
                            // The entries are sorted, so fromColumns and toColumns come out in seq
                            // order.
                            for (TableInfo.ForeignKeyWithSequence entry : (ArrayList<TableInfo.ForeignKeyWithSequence>) entries) {
                                if (entry.getId() == id) {
                                    fromColumns.add(entry.getFrom());
                                    toColumns.add(entry.getTo());
                                }
                            }
                            foreignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableColumn),
                                    foreignKeyCursor.getString(onDeleteColumn),
                                    foreignKeyCursor.getString(onUpdateColumn), fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Read the indices created by CREATE INDEX; null when they cannot be read.
                Cursor indexCursor = db.query("PRAGMA index_list(`firebase_notification`)");
                HashSet indices;
                try {
                    int nameColumn = indexCursor.getColumnIndex("name");
                    int originColumn = indexCursor.getColumnIndex("origin");
                    int uniqueColumn = indexCursor.getColumnIndex("unique");
                    if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                        indices = null;
                    } else {
                        indices = new HashSet<>();
                        while (indexCursor.moveToNext()) {
                            // Origin "c" marks CREATE INDEX; indices that SQLite makes for UNIQUE
                            // constraints ("u") or the primary key ("pk") are skipped.
                            if (!"c".equals(indexCursor.getString(originColumn))) {
                                continue;
                            }
                            TableInfo.Index index = readIndex(db, indexCursor.getString(nameColumn),
                                    indexCursor.getInt(uniqueColumn) == 1);
                            // One unreadable index makes the whole set null rather than leaving it
                            // partial.
                            if (index == null) {
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                    }
                } finally {
                    indexCursor.close();
                }

                TableInfo read = new TableInfo("firebase_notification", columns, foreignKeys, indices);
                // Equality covers the table name, the columns, the foreign keys and, when both
                // sides have them, the indices.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // RoomOpenHelper fails the open on a false result, so this text with both schemas
                // becomes the error a maintainer sees.
                return new RoomOpenHelper.ValidationResult(false, "firebase_notification(com.dalvara.sfa.storage.database.entity.FirebaseNotification).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "firebase_notification_v1");
        Context context = configuration.context;
        // Checked before the helper is built, since the SQLite open helper configuration needs a
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory comes from the configuration, and a null name there gives an in-memory
        // database.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(delegate).build());
    }

    /**
     * The rows of PRAGMA foreign_key_list as (id, seq, from, to), sorted.
     */
    static ArrayList readForeignKeyFieldMappings(Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int seqColumn = cursor.getColumnIndex("seq");
        int fromColumn = cursor.getColumnIndex("from");
        int toColumn = cursor.getColumnIndex("to");
        ArrayList<TableInfo.ForeignKeyWithSequence> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            result.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(idColumn), cursor.getInt(seqColumn),
                    cursor.getString(fromColumn), cursor.getString(toColumn)));
        }
        // ForeignKeyWithSequence orders by key id and then seq, which groups each key's columns in
        // order.
        Collections.sort(result);
        return result;
    }

    /**
     * The columns of one index in order with their sort orders; null when PRAGMA index_xinfo can't be read.
     */
    static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            int descColumn = cursor.getColumnIndex("desc");
            // getColumnIndex returns -1 for an absent column, and any absent column makes the
            // index unreadable.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                return null;
            }
            // TreeMaps keyed by seqno return columns in index order whatever the row order: seqno
            // 1 "b" and seqno 0 "a" give ["a", "b"].
            java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
            java.util.TreeMap<Integer, String> orders = new java.util.TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the rowid, which is not one of the index's own columns.
                if (cursor.getInt(cidColumn) >= 0) {
                    columns.put(cursor.getInt(seqnoColumn), cursor.getString(nameColumn));
                    // A desc value above 0 marks a descending column; all others count as
                    // ascending.
                    orders.put(cursor.getInt(seqnoColumn), cursor.getInt(descColumn) > 0 ? "DESC" : "ASC");
                }
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            // The cursor is closed on every path, including the early null return.
            cursor.close();
        }
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `firebase_notification`");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // The database declares no auto-migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed.
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap<>();
        // NotificationDao needs no type converters.
        hashMap.put(NotificationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final NotificationDao getNotificationDao() {
        NotificationDaoImpl notificationDaoImpl;
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            // Checked again under the lock so that concurrent first calls still create only one
            // NotificationDaoImpl.
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDaoImpl(this);
            }
            notificationDaoImpl = this._notificationDao;
        }
        return notificationDaoImpl;
    }
}
