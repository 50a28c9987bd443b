/*
 * Logs a seller in through the login screen twice against a backend that is always stopped in
 * finally. A wrong password must raise the error toast and leave the activity running. The right
 * password must start the dashboard. The access token the app then holds must be one the server
 * issued, and it must also be saved in the data store. Stored auth data is reset to empty values
 * afterwards.
 */
package com.dalvara.sfa.ui.auth.login

import android.os.Looper
import app.binding.ActivityLoginBinding
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** A seller logs in with user id and password: a wrong password stays on login, the right one opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @Test
    fun sellerLogsInWithPassword() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val binding = login.binding as ActivityLoginBinding
            // submit fills both fields and clicks, then runs up to 300 rounds: each round advances
            // the main looper by 50 ms, checks done() and sleeps 20 ms of real time. If done()
            // never holds, it returns anyway and the assertion that follows reports the failure.
            fun submit(password: String, done: () -> Boolean) {
                binding.etUserId.setText("1800000101")
                binding.etPassword.setText(password)
                binding.btnLogin.performClick()
                for (i in 0 until 300) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    if (done()) return
                    Thread.sleep(20)
                }
            }
            // The wrong attempt counts as finished as soon as any toast exists.
            submit("wrong1") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Invalid user ID or password", ShadowToast.getTextOfLatestToast())
            assertFalse(login.isFinishing)

            // Drains every intent already started, so the check after the second login sees only
            // what that login starts.
            while (shadowOf(app).nextStartedActivity != null) Unit // the notification-permission request
            // peek leaves the intent in the queue, so the next line can still take it and check
            // its target.
            submit("dsr123") { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            val token = AppManager.getInstance().session.accessToken
            @Suppress("UNCHECKED_CAST")
            val tokens = StubServer::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(server) as Map<String, String>
            assertEquals(true, tokens.containsKey(token))
            // The same token must come back as the first value of the data store's auth flow.
            assertEquals(token, runBlocking { SfaDataStoreManager(AppManager.getInstance()).authData.first().accessToken })
        } finally {
            // Overwrites the stored login with empty values, in finally, so it happens whether or
            // not the assertions passed.
            runBlocking { SfaDataStoreManager(AppManager.getInstance()).saveAuthData(AuthData("", "", "", emptyList(), "")) }
            server.stop()
        }
    }
}
