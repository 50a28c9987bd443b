/*
 * Follows one push message from start to finish: the Firebase service stores it and posts a system
 * notification. Tapping that notification goes through the splash to the dashboard, which opens
 * the notification list. Clicking the list row marks the message read, and the dashboard badge
 * hides after a pause and resume. A finally block clears the stored auth data and stops the
 * server.
 */
package com.dalvara.sfa.firebase

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.call
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.storage.database.SfaDB
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import com.dalvara.sfa.ui.notification.NotificationActivity
import com.dalvara.sfa.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A push message arrives: stored, shown as a system notification; tapping it leads to the list; reading it clears the dashboard badge. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {
    /**
     * Unlike the shared waitFor, this one gives up silently after 200 rounds of about 50 ms of
     * looper time. A timeout then shows up in the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun pushMessageShowsInNotificationList() {
        val server = startBackend()
        val app = RuntimeEnvironment.getApplication() as AppManager
        try {
            // Called inside try, so the server is stopped even if host setup fails.
            prepareHost()
            // Without this permission the notification manager would record no notification for
            // the check below.
            shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
            val login = JsonParser.parseString(server.call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))
                .asJsonObject.getAsJsonObject("data")
            // Stored auth data makes the splash treat the user as logged in when the
            // notification's intent is opened later.
            runBlocking { SfaDataStoreManager(app).saveAuthData(AuthData(login["accessToken"].asString, "01800000101", "Seller", listOf("DSR"), "DSR")) }

            val dao = (AppManager.getInstance().database.value as SfaDB).notificationDao
            // The message carries only data keys, title and message, which the service turns into
            // both the stored row and the notification.
            val message = RemoteMessage(Bundle().apply { putString("title", "Stock arrived"); putString("message", "50 SIMs at the hub") })
            // onMessageReceived is called directly on the created service instead of through
            // Firebase delivery.
            Robolectric.buildService(SfaFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
            waitFor { runBlocking { dao.getUnreadCount() } == 1 }
            // single fails unless exactly one notification was posted.
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("Stock arrived", shown.extras.getString("android.title"))

            // The seller taps it: splash -> dashboard -> notification list.
            fun next(build: Intent): Intent? {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(build.component!!.className) as Class<Activity>, build).setup()
                var started: Intent? = null
                waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
                return started
            }
            // savedIntent is the intent inside the notification's PendingIntent. Starting it is
            // expected to lead on to the dashboard.
            val toDashboard = next(shadowOf(shown.contentIntent).savedIntent)!!
            assertEquals(DashboardActivity::class.java.name, toDashboard.component!!.className)
            // Building the dashboard with this intent is expected to start the notification list
            // right away.
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, toDashboard).setup()
            val toList = shadowOf(app).nextStartedActivity
            assertEquals(NotificationActivity::class.java.name, toList.component!!.className)
            val badge = dashboard.get().homeFragment.binding!!.tvNotificationCount
            // The unread count loads asynchronously, so the test waits for the badge to read 1
            // before asserting.
            waitFor { badge.text.toString() == "1" }
            assertEquals("1" to View.VISIBLE, badge.text.toString() to badge.visibility)

            val list = Robolectric.buildActivity(NotificationActivity::class.java, toList).setup().get().findViewById<RecyclerView>(R.id.rvNotification)
            waitFor { list.childCount > 0 }
            assertEquals(1, list.adapter!!.itemCount)
            assertEquals("Stock arrived", list.getChildAt(0).findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
            assertEquals("50 SIMs at the hub", list.getChildAt(0).findViewById<TextView>(R.id.tvNotification).text.toString())
            // Clicking the row is expected to mark the message read, which brings the unread count
            // in the database to 0.
            list.getChildAt(0).performClick()
            waitFor { runBlocking { dao.getUnreadCount() } == 0 }
            // Pause and resume make the dashboard load the count again, so the badge can hide.
            dashboard.pause().resume()
            waitFor { badge.visibility == View.GONE }
            assertEquals("0", badge.text.toString())
        } finally {
            // Clearing the stored auth data keeps later tests in this JVM from starting logged in.
            runBlocking { SfaDataStoreManager(app).saveAuthData(AuthData("", "", "", emptyList(), "")) }
            server.stop()
        }
    }
}
