/*
 * Lists stored notifications and opens one when it is tapped. initData builds a
 * NotificationRepository over the notification DAO of the app-wide SfaDB and stores it on the view
 * model. It then launches FindAllNotificationCoroutine in the view model scope. initViews watches
 * notificationsLiveData with notificationObserver. initObservers sets up a vertical list whose
 * adapter reads the notifications list and sends taps to NotificationClickHandler.
 */
package com.dalvara.sfa.ui.notification;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseWithBackActivity;
import app.binding.ItemsBinding;
import notification.storage.NotificationDao;
import app.login.handlers.ScreenEventObserver;
import app.notification.coroutines.FindAllNotificationCoroutine;
import app.notification.coroutines.NotificationAdapter;
import notification.repository.NotificationRepository;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.storage.database.SfaDB;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;

public final class NotificationActivity extends BaseWithBackActivity<NotificationViewModel, ViewBinding> {
    public static final int $stable;
    /**
     * Registered in initViews; it gets this activity so it can react to notification results.
     */
    public final ScreenEventObserver notificationObserver = new ScreenEventObserver(13, this);
    /**
     * The adapter holds this same list object, and NotificationClickHandler indexes into it by the
     * position it is given. Positions reported by the adapter must therefore match this list's
     * order.
     */
    public final ArrayList<FirebaseNotification> notifications = new ArrayList<>();

    static {
        $stable = 0;
    }

    @Override
    public final void initData() {
        NotificationViewModel notificationViewModel = (NotificationViewModel) getViewModel();
        AppManager appManager = AppManager.instance;
        NotificationDao notificationDao = ((SfaDB) AppManager.Companion.getInstance().database.getValue()).getNotificationDao();
        // The repository is assigned before the launch below, so it is already set on the view
        // model that the coroutine receives.
        notificationViewModel.repository = new NotificationRepository(notificationDao);
        NotificationViewModel notificationViewModel2 = (NotificationViewModel) getViewModel();
        // Runs in the view model scope with an empty context and default start, so it is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(notificationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindAllNotificationCoroutine(notificationViewModel2, null));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        ItemsBinding binding = (ItemsBinding) getBinding();
        // The RecyclerView has no layout manager of its own, so a vertical LinearLayoutManager is
        // set before the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ItemsBinding binding2 = (ItemsBinding) getBinding();
        ArrayList<FirebaseNotification> list = this.notifications;
        // A one-argument function reference with this activity as receiver. Its invoke body in
        // NotificationClickHandler handles the tapped position.
        NotificationClickHandler clickHandler = new NotificationClickHandler(1, this, NotificationActivity.class,
                "onNotificationClick", "onNotificationClick(I)V", 0);
        NotificationAdapter notificationAdapter = new NotificationAdapter();
        notificationAdapter.notifications = list;
        notificationAdapter.onItemClick = clickHandler;
        binding2.recyclerView.setAdapter(notificationAdapter);
    }

    @Override
    public final void initViews() {
        ((MutableLiveData) ((NotificationViewModel) getViewModel()).notificationsLiveData.getValue()).observe(this, notificationObserver);
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        // rvNotification is the only required child, so a missing view always produces the same
        // message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvNotification);
        if (recyclerView != null) {
            return new ItemsBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvNotification)));
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.text_notifications));
    }
}
