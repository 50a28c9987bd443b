/*
 * Creates a new, empty MutableLiveData each time it is invoked; INSTANCE is handed to LazyKt.lazy
 * for NotificationViewModel's notificationsLiveData.
 */
package com.dalvara.sfa.ui.notification;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class NotificationLiveDataFactory extends Lambda implements Function0 {
    public static final NotificationLiveDataFactory INSTANCE = new NotificationLiveDataFactory(0);

    public NotificationLiveDataFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
