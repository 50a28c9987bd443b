package com.dalvara.sfa.ui.notification;

import androidx.lifecycle.MutableLiveData;

import cb.a_2;

import db.l_2;

/**
 * Supplies a new, empty MutableLiveData for the notification list each time invoke is called.
 */
public final class NotificationLiveDataFactory extends l_2 implements a_2 {
    public static final NotificationLiveDataFactory INSTANCE = new NotificationLiveDataFactory(0);

    public NotificationLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
