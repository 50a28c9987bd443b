/*
 * Handles a tap on the item at a given position. It marks the item read in memory, launches
 * MarkReadCoroutine to save it, and opens a NotificationDialogFragment with its title, body and
 * timestamp. When the dialog is dismissed, it runs NotificationRefreshAction for the activity.
 */
package com.dalvara.sfa.ui.notification;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;


import com.dalvara.sfa.storage.database.entity.FirebaseNotification;


import notification.NotificationDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.notification.coroutines.MarkReadCoroutine;
import app.notification.coroutines.NotificationRefreshAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class NotificationClickHandler extends FunctionReferenceImpl implements Function1 {

    public NotificationClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the tapped position, boxed as a Number. A position outside the list
        // makes get throw IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        NotificationActivity activity = (NotificationActivity) this.receiver;
        Object item = activity.notifications.get(intValue);
        FirebaseNotification firebaseNotification = (FirebaseNotification) item;
        NotificationViewModel notificationViewModel = (NotificationViewModel) activity.getViewModel();
        // The flag is set on the shared list item before the launch, so the coroutine receives the
        // object already marked read.
        firebaseNotification.setRead(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(notificationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkReadCoroutine(notificationViewModel, firebaseNotification, null));
        Bundle bundle = new Bundle();
        bundle.putString("NOTIFICATION_TITLE", firebaseNotification.getTitle());
        bundle.putString("NOTIFICATION_BODY", firebaseNotification.getBody());
        // createdAt is stored as a long under the timestamp key.
        bundle.putLong("NOTIFICATION_TIMESTAMP", firebaseNotification.getCreatedAt());
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        NotificationDialogFragment notificationDialogFragment = new NotificationDialogFragment();
        notificationDialogFragment.setArguments(bundle);
        notificationDialogFragment.show(supportFragmentManager, "notificationDialog");
        // Set after show is called. show only schedules the fragment transaction, so the callback
        // is in place before the dialog can appear.
        notificationDialogFragment.onDismissCallback = new NotificationRefreshAction(activity);
        return Unit.INSTANCE;
    }
}
