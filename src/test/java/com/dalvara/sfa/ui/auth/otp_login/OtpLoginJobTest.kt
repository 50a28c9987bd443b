/*
 * Logs a head-office employee in by OTP against a backend that is always stopped in finally.
 * Requesting an OTP for the number must show the OTP layout. The OTP the server issued is typed
 * into six boxes, one character each. The second tap must start the HQ dashboard with a logged-in
 * EMPLOYEE session. The server's token map ties the session's token to the employee id, and the
 * data store holds the same token and user type.
 */
package com.dalvara.sfa.ui.auth.otp_login

import android.os.Looper
import android.view.View
import app.binding.OtpLoginBinding
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** A head-office employee asks for an OTP for the number, types the six digits and lands on the HQ dashboard. */
@RunWith(RobolectricTestRunner::class)
class OtpLoginJobTest {
    @Test
    fun employeeLogsInWithOtp() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val screen = Robolectric.buildActivity(OtpLoginActivity::class.java).setup().get() // opened with no extras
            val b = screen.binding as OtpLoginBinding
            fun waitFor(done: () -> Boolean) {
                for (i in 0 until 300) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    if (done()) return
                    Thread.sleep(20)
                }
            }
            b.etUserId.setText("01900000201")
            b.btnLogin.performClick()
            waitFor { b.layoutOtp.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, b.layoutOtp.visibility)
            val otp = server.lastOtp("01900000201")
            // Only six decimal digits pass, so the six substrings taken below are exactly the six
            // digits.
            assertTrue(otp.matches(Regex("\\d{6}"))) // the digits a user types and the SMS auto-fill reads, whatever the app's locale
            listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).forEachIndexed { i, box -> box.setText(otp.substring(i, i + 1)) }
            b.btnLogin.performClick()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(HQDashboardActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            val session = AppManager.getInstance().session
            assertTrue(session.isLoggedIn)
            assertEquals("EMPLOYEE", session.userType)
            @Suppress("UNCHECKED_CAST")
            val tokens = StubServer::class.java.getDeclaredField("tokens").apply { isAccessible = true }.get(server) as Map<String, String>
            // The server maps the token to "1900000201", the typed number without its leading 0.
            assertEquals("1900000201", tokens[session.accessToken])
            // Reads the first value of the stored auth flow, blocking the test thread until it
            // arrives.
            val stored = runBlocking { SfaDataStoreManager(AppManager.getInstance()).authData.first() }
            assertEquals(session.accessToken, stored.accessToken)
            assertEquals("EMPLOYEE", stored.userType)
        } finally {
            runBlocking { SfaDataStoreManager(AppManager.getInstance()).saveAuthData(AuthData("", "", "", emptyList(), "")) }
            server.stop()
        }
    }
}
