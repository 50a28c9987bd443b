package com.dalvara.sfa.storage.database;

import notification.storage.NotificationDao;

import l1.q_2;

public abstract class SfaDB extends q_2 {
    /**
     * Volatile, so a singleton set by one thread is seen fully built by others.
     */
    public static volatile SfaDB instance;
    public static final SfaDB.Companion Companion = new SfaDB.Companion();

    public static final class Companion {
    }

    public abstract NotificationDao getNotificationDao();
}
