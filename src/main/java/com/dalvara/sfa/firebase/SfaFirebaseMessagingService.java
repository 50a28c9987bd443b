/*
 * Handles incoming Firebase data messages, and only when the POST_NOTIFICATIONS permission is
 * granted. It reads "title" and "message" from the data payload and launches a save of a
 * FirebaseNotification record through NotificationRepository on an IO coroutine scope. It then
 * shows a system notification and posts a StateChangeEvent on the default EventBus. On API 26+ the
 * notification goes through a channel and opens SplashActivity with a back stack; older devices
 * get a plain notification. The scope is shared by every save and is cancelled in onDestroy.
 */
package com.dalvara.sfa.firebase;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;


import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.storage.database.SfaDB;
import com.dalvara.sfa.storage.database.entity.FirebaseNotification;
import com.dalvara.sfa.ui.splash.SplashActivity;

import notification.storage.NotificationDao;

import event.StateChangeEvent;

import app.util.AppUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;




import notification.SaveNotificationAction;

import notification.repository.NotificationRepository;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.greenrobot.eventbus.EventBus;

public final class SfaFirebaseMessagingService extends FirebaseMessagingService {
    /** The app's one notification channel (API 26+). */
    public static final String CHANNEL_ID = "sfa_notifications";
    /**
     * One scope per service instance, backed by the IO dispatcher; cancelling it in onDestroy also
     * stops any save still in flight.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // 0 is PackageManager.PERMISSION_GRANTED; when permission is denied the whole method does
        // nothing, so the message is neither stored, shown nor announced.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            String title = (String) remoteMessage.getData().get("title");
            // Missing keys become empty strings, which keeps both the stored record and the
            // notification text non-null; the table's body and title columns are NOT NULL.
            if (title == null) {
                title = "";
            }
            String body = (String) remoteMessage.getData().get("message");
            if (body == null) {
                body = "";
            }
            AppUtilsKt.logDebug$default(remoteMessage.getData().toString());
            AppManager appManager = AppManager.instance;
            // The database comes from AppManager's lazily created value, cast to SfaDB to reach
            // the notification DAO.
            NotificationDao notificationDao = ((SfaDB) AppManager.Companion.getInstance().database.getValue()).getNotificationDao();
            NotificationRepository notificationRepository = new NotificationRepository(notificationDao);
            long currentTimeMillis = System.currentTimeMillis();
            // The clock is read twice, so the two timestamps can differ by a millisecond or so.
            FirebaseNotification firebaseNotification = new FirebaseNotification(null, body, title, false, currentTimeMillis, System.currentTimeMillis());
            // The save runs asynchronously on the IO scope, so the notification below is shown
            // without waiting for the insert to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNotificationAction(notificationRepository, firebaseNotification, null));
            int sdkInt = Build.VERSION.SDK_INT;
            // NotificationChannel exists only from API 26; creating a channel that already exists
            // with the same id does not add a second one, so repeating this on every message is
            // harmless.
            if (sdkInt >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.text_notifications), NotificationManager.IMPORTANCE_DEFAULT);
                Object systemService = getSystemService(NotificationManager.class);
                NotificationManager notificationManager = (NotificationManager) systemService;
                notificationManager.createNotificationChannel(notificationChannel);
                Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID).setContentTitle(title).setContentText(body);
                Intent intent = new Intent(this, SplashActivity.class);
                // The flag travels with the intent to SplashActivity when the user taps the
                // notification.
                intent.putExtra("IS_FROM_NOTIFICATION", true);
                TaskStackBuilder create = TaskStackBuilder.create(this);
                // Adds the parent activities declared for SplashActivity beneath it, so Back from
                // the opened screen follows that parent chain.
                create.addNextIntentWithParentStack(intent);
                // 34+: FLAG_MUTABLE | FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT, 31+: FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT,
                // otherwise FLAG_UPDATE_CURRENT
                PendingIntent pendingIntent = create.getPendingIntent(0,
                        sdkInt >= 34 ? 50331648 : sdkInt >= 31 ? 201326592 : 134217728);
                Notification.Builder smallIcon = builder.setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_launcher);
                smallIcon.setAutoCancel(true);
                // A random id gives each message its own notification instead of replacing the
                // previous one.
                notificationManager.notify(Random.Default.nextInt(), smallIcon.build());
            } else {
                int icon = R.mipmap.ic_launcher;
                // Below API 26 no channel is used and no content intent is set.
                Notification builtNotification = new NotificationCompat.Builder(this, (String) null).setSmallIcon(icon)
                        .setContentTitle(title).setContentText(body).setAutoCancel(true).build();
                // The fixed tag and id (null, 0) make each new message replace the previous one on
                // these older devices.
                NotificationManagerCompat.from(this).notify(null, 0, builtNotification);
            }
            // Posted right after the save is launched, not after it completes.
            EventBus.getDefault().post(new StateChangeEvent(true));
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The new token is not forwarded anywhere.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null cause cancels the scope with a default CancellationException.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
