package com.dalvara.sfa.storage.database;

import android.content.Context;
import android.database.Cursor;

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

import l1.h_2;
import l1.n_2;
import l1.r_2;

public final class SfaDB_Impl extends SfaDB {
    public volatile NotificationDaoImpl _notificationDao;

    @Override
    public final n_2 b() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        return new n_2(this, hashMap, hashMap2, "firebase_notification");
    }

    @Override
    public final p1.b_2 c(h_2 configuration) {
        // Compares the firebase_notification table on disk with the expected schema.
        r_2 delegate = new r_2(configuration, new r_2.a_2() {
            @Override
            public final r_2.b_2 a(q1.a_2 db) {
                // Expected schema: six columns; id is nullable and the first primary-key column,
                // the rest are NOT NULL. No foreign keys or indices.
                HashMap hashMap = new HashMap<>(6);
                hashMap.put("id", new n1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap.put("body", new n1.d_2.a_2("body", "TEXT", true, 0, null, 1));
                hashMap.put("title", new n1.d_2.a_2("title", "TEXT", true, 0, null, 1));
                hashMap.put("is_read", new n1.d_2.a_2("is_read", "INTEGER", true, 0, null, 1));
                hashMap.put("created_at", new n1.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new n1.d_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet<>(0);
                HashSet hashSet2 = new HashSet<>(0);
                n1.d_2 tableInfo = new n1.d_2(hashMap, hashSet, hashSet2);

                // Read the columns the table actually has.
                Cursor columnCursor = db.a("PRAGMA table_info(`firebase_notification`)");
                HashMap columns = new HashMap<>();
                try {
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
                            // 0 when the column is not in the primary key, else its 1-based
                            // position within it.
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyColumn);
                            String defaultValue = columnCursor.getString(defaultValueColumn);
                            columns.put(name, new n1.d_2.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                // Read the table's foreign keys, grouping the referenced columns by key id.
                HashSet foreignKeys = new HashSet<>();
                Cursor foreignKeyCursor = db.a("PRAGMA foreign_key_list(`firebase_notification`)");
                try {
                    int idColumn = foreignKeyCursor.getColumnIndex("id");
                    int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                    ArrayList entries = n1.d_2.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // A key spanning several columns has one row per column with seq 0, 1, …;
                        // only seq 0 adds the key, so each key is added once.
                        if (foreignKeyCursor.getInt(seqColumn) == 0) {
                            int id = foreignKeyCursor.getInt(idColumn);
                            ArrayList fromColumns = new ArrayList<>();
                            ArrayList toColumns = new ArrayList<>();
                            for (n1.d_2.c_2 entry : (ArrayList<n1.d_2.c_2>) entries) {
                                if (entry.q == id) {
                                    fromColumns.add(entry.s);
                                    toColumns.add(entry.t);
                                }
                            }
                            foreignKeys.add(new n1.d_2.b_2(foreignKeyCursor.getString(tableColumn),
                                    foreignKeyCursor.getString(onDeleteColumn),
                                    foreignKeyCursor.getString(onUpdateColumn), fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Read the indices created by CREATE INDEX; null when they cannot be read.
                Cursor indexCursor = db.a("PRAGMA index_list(`firebase_notification`)");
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
                            // Origin "c" marks CREATE INDEX; indices from PRIMARY KEY or UNIQUE
                            // constraints are skipped.
                            if (!"c".equals(indexCursor.getString(originColumn))) {
                                continue;
                            }
                            n1.d_2.d_3 index = n1.d_2.b(db, indexCursor.getString(nameColumn),
                                    indexCursor.getInt(uniqueColumn) == 1);
                            // One unreadable index makes the whole set null.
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

                n1.d_2 read = new n1.d_2(columns, foreignKeys, indices);
                // On mismatch the message names the table and entity and prints both schemas.
                if (tableInfo.equals(read)) {
                    return new r_2.b_2(null, true);
                }
                return new r_2.b_2("firebase_notification(com.dalvara.sfa.storage.database.entity.FirebaseNotification).\n Expected:\n" + tableInfo + "\n Found:\n" + read, false);
            }
        });
        Context context = configuration.b;
        // A context is required to open the database file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ((q1.c_2) configuration.a).getClass();
        return new q1.b_2(context, configuration.c, delegate, false);
    }

    @Override
    public final List d() {
        return Arrays.asList(new m1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends m1.a_2>> e() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> f() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(NotificationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final NotificationDao getNotificationDao() {
        NotificationDaoImpl notificationDaoImpl;
        // The volatile field lets this unlocked read see a fully built instance; the recheck under
        // the lock keeps it to one NotificationDaoImpl per database.
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDaoImpl(this);
            }
            notificationDaoImpl = this._notificationDao;
        }
        return notificationDaoImpl;
    }
}
