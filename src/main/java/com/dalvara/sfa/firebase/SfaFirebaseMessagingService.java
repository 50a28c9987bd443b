package com.dalvara.sfa.firebase;

import a0.o_2;
import a0.s_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.v_2;

import b0.a_2;

import com.google.android.gms.common.d_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.storage.database.SfaDB;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;
import com.dalvara.sfa.ui.splash.SplashActivity;

import notification.storage.NotificationDao;

import event.StateChangeEvent;

import logging.AppLogger;

import mb.d0_2;
import mb.p0_2;

import notification.SaveNotificationAction;

import coroutines.threadcontext.f_2;

import notification.repository.NotificationRepository;

public final class SfaFirebaseMessagingService extends FirebaseMessagingService {
    public final f_2 scope = d0_2.a(p0_2.a);

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Everything below runs only when POST_NOTIFICATIONS is granted; without it the message is
        // neither stored nor shown.
        if (a_2.a(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            String title = (String) remoteMessage.getData().get("title");
            // Missing keys become empty strings, so the stored and shown texts are never null.
            if (title == null) {
                title = "";
            }
            String body = (String) remoteMessage.getData().get("message");
            if (body == null) {
                body = "";
            }
            AppLogger.logDebug(remoteMessage.getData().toString());
            AppManager appManager = AppManager.instance;
            NotificationDao notificationDao = ((SfaDB) AppManager.Companion.getInstance().database.getValue()).getNotificationDao();
            NotificationRepository notificationRepository = new NotificationRepository(notificationDao);
            long currentTimeMillis = System.currentTimeMillis();
            // The two timestamps are read separately and can differ by a millisecond.
            FirebaseNotification firebaseNotification = new FirebaseNotification(null, body, title, false, currentTimeMillis, System.currentTimeMillis());
            j5.b_2.V(this.scope, null, new SaveNotificationAction(notificationRepository, firebaseNotification, null), 3);
            int sdkInt = Build.VERSION.SDK_INT;
            // Notification channels exist only from API 26; older devices take the compat branch.
            if (sdkInt >= 26) {
                d_2.n();
                NotificationChannel notificationChannel = d_2.c();
                Object systemService = v_2.i(this);
                NotificationManager notificationManager = (NotificationManager) systemService;
                // This runs on every message; re-creating an existing channel does not reset the
                // settings the user chose for it.
                notificationManager.createNotificationChannel(notificationChannel);
                Notification.Builder builder = com.google.android.gms.common.c_2.a(this).setContentTitle(title).setContentText(body);
                Intent intent = new Intent(this, SplashActivity.class);
                // Marks the launch as coming from a notification.
                intent.putExtra("IS_FROM_NOTIFICATION", true);
                TaskStackBuilder create = TaskStackBuilder.create(this);
                // Pressing back from the opened activity follows its declared parents; request
                // code 0 with the same intent means every notification shares one PendingIntent.
                create.addNextIntentWithParentStack(intent);
                // 34+: FLAG_MUTABLE | FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, 31+: FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT,
                // otherwise FLAG_UPDATE_CURRENT
                PendingIntent pendingIntent = create.getPendingIntent(0,
                        sdkInt >= 34 ? 50331648 : sdkInt >= 31 ? 201326592 : 134217728);
                Notification.Builder smallIcon = builder.setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_launcher);
                // Tapping the notification dismisses it.
                smallIcon.setAutoCancel(true);
                notificationManager.notify(fb.c_2.r.a(), smallIcon.build());
            } else {
                // Below API 26 every message is posted under tag null and id 0, so a new one
                // replaces any still shown.
                int icon = R.mipmap.ic_launcher;
                o_2 compatBuilder = new o_2(this, null);
                Notification notification = compatBuilder.s;
                notification.icon = icon;
                compatBuilder.e = o_2.b(title);
                compatBuilder.f = o_2.b(body);
                compatBuilder.c(true);
                s_2 notificationManagerCompat = new s_2(this);
                Notification builtNotification = compatBuilder.a();
                Bundle bundle = builtNotification.extras;
                boolean useSideChannel = false;
                // With the side-channel extra set, the notification goes to the compat manager and
                // the entry under tag null, id 0 is cancelled instead of posted.
                if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
                    useSideChannel = true;
                }
                if (useSideChannel) {
                    notificationManagerCompat.a(new s_2.b_2(getPackageName(), builtNotification));
                    notificationManagerCompat.b_4.cancel(null, 0);
                } else {
                    notificationManagerCompat.b_4.notify(null, 0, builtNotification);
                }
            }
            // Posted after display on both API paths.
            mc.b_2.b().e(new StateChangeEvent(true));
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The new token is not forwarded anywhere.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d0_2.b(this.scope);
    }
}
