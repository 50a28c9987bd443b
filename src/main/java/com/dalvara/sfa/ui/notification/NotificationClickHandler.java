package com.dalvara.sfa.ui.notification;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import cb.l_2;

import com.dalvara.sfa.storage.database.entity.FirebaseNotification;

import db.j_2;

import notification.NotificationDialogFragment;

import j5.b_2;

import app.notification.coroutines.MarkReadCoroutine;
import app.notification.coroutines.NotificationRefreshAction;

import ra.i_2;

/**
 * Handles a tap on a notification row, given its position in the activity's list.
 */
public final class NotificationClickHandler extends j_2 implements l_2 {

    public NotificationClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The position must be a valid index into notifications; otherwise get throws.
        int intValue = ((Number) obj).intValue();
        NotificationActivity activity = (NotificationActivity) this.r;
        Object item = activity.notifications.get(intValue);
        FirebaseNotification firebaseNotification = (FirebaseNotification) item;
        NotificationViewModel notificationViewModel = (NotificationViewModel) activity.getViewModel();
        // The in-memory item is flagged read here. MarkReadCoroutine receives this same object.
        firebaseNotification.setRead(true);
        b_2.V(ViewModelKt.getViewModelScope(notificationViewModel), null, new MarkReadCoroutine(notificationViewModel, firebaseNotification, null), 3);
        // Title, body and creation time reach the dialog as arguments under these keys.
        Bundle bundle = new Bundle();
        bundle.putString("NOTIFICATION_TITLE", firebaseNotification.getTitle());
        bundle.putString("NOTIFICATION_BODY", firebaseNotification.getBody());
        bundle.putLong("NOTIFICATION_TIMESTAMP", firebaseNotification.getCreatedAt());
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        NotificationDialogFragment notificationDialogFragment = new NotificationDialogFragment();
        notificationDialogFragment.setArguments(bundle);
        notificationDialogFragment.show(supportFragmentManager, "notificationDialog");
        // Set after show(). The fragment transaction is committed asynchronously, so the callback
        // is in place before the user can dismiss the dialog.
        notificationDialogFragment.onDismissCallback = new NotificationRefreshAction(activity);
        return i_2.a;
    }
}
