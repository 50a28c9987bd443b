package com.dalvara.sfa.ui.notification;

import com.dalvara.sfa.core.BaseViewModel;

import notification.repository.NotificationRepository;

import ra.g_2;
import ra.h_2;

public final class NotificationViewModel extends BaseViewModel {
    /**
     * Set by the activity in initData before any fetch is launched. It is null until then.
     */
    public NotificationRepository repository;
    public final g_2 notificationsLiveData = h_2.b(NotificationLiveDataFactory.INSTANCE);
}
