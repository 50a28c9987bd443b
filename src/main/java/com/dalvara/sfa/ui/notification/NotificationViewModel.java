/*
 * Shared state for the notification screen: a repository set by the activity, and a lazily created
 * live data holder.
 */
package com.dalvara.sfa.ui.notification;

import com.dalvara.sfa.core.BaseViewModel;

import notification.repository.NotificationRepository;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class NotificationViewModel extends BaseViewModel {
    /**
     * Null until NotificationActivity.initData assigns a repository built from the database's
     * notification DAO.
     */
    public NotificationRepository repository;
    public final Lazy<MutableLiveData<Object>> notificationsLiveData = LazyKt.lazy(NotificationLiveDataFactory.INSTANCE);
}
