package com.dalvara.sfa.ui.dashboard;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.core.BaseViewModel;
import com.dalvara.sfa.storage.database.SfaDB;

import common.AuthDataSaveAction;
import common.LazyValue;

import notification.repository.NotificationRepository;

import notification.storage.NotificationDao;

/**
 * Holds three MutableLiveData holders for the dashboard, each from its own initializer, plus a
 * notification repository built on the app database's notification DAO.
 */
public final class DashboardViewModel extends BaseViewModel {
    public final LazyValue dashboardData = AuthDataSaveAction.lazy(LiveDataInitializer.INSTANCE);
    public final LazyValue secondaryData = AuthDataSaveAction.lazy(LiveDataInitializer3.INSTANCE);
    public final LazyValue tertiaryData;
    public final NotificationRepository repository;
    
    public DashboardViewModel() {
        AppManager instance = AppManager.Companion.getInstance();
        NotificationDao notificationDao = ((SfaDB) instance.database.getValue()).getNotificationDao();
        this.repository = new NotificationRepository(notificationDao);
        this.tertiaryData = AuthDataSaveAction.lazy(LiveDataInitializer2.INSTANCE);
    }
}
