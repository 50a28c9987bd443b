/*
 * Room database type whose single DAO accessor serves notifications; the volatile instance field
 * makes a published singleton visible across threads.
 */
package com.dalvara.sfa.storage.database;

import notification.storage.NotificationDao;

import androidx.room.RoomDatabase;

public abstract class SfaDB extends RoomDatabase {
    public static volatile SfaDB instance;
    public static final SfaDB.Companion Companion = new SfaDB.Companion();

    public static final class Companion {
    }

    public abstract NotificationDao getNotificationDao();
}
