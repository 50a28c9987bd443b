/*
 * Holds the dashboard screen's state: three LiveData holders, each created lazily, and a
 * notification repository built over the app database's notification DAO. Each holder makes its
 * MutableLiveData on its first getValue() call and reuses it after that.
 */
package com.dalvara.sfa.ui.dashboard;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.core.BaseViewModel;
import com.dalvara.sfa.storage.database.SfaDB;


import notification.repository.NotificationRepository;

import notification.storage.NotificationDao;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DashboardViewModel extends BaseViewModel {
    public final Lazy<MutableLiveData<Object>> dashboardData = LazyKt.lazy(LiveDataInitializer.INSTANCE);
    public final Lazy<MutableLiveData<Object>> secondaryData = LazyKt.lazy(LiveDataInitializer3.INSTANCE);
    public final Lazy<MutableLiveData<Object>> tertiaryData;
    public final NotificationRepository repository;
    
    public DashboardViewModel() {
        AppManager instance = AppManager.Companion.getInstance();
        // Calling getValue() on the database Lazy opens or reuses the shared SfaDB while this view
        // model is being built, not on first use.
        NotificationDao notificationDao = ((SfaDB) instance.database.getValue()).getNotificationDao();
        this.repository = new NotificationRepository(notificationDao);
        this.tertiaryData = LazyKt.lazy(LiveDataInitializer2.INSTANCE);
    }
}
