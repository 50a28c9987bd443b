/*
 * Drives the own field force login against the stub server. The password step asks the server for
 * an OTP, which the test reads back with lastOtp. A deliberately wrong code must be refused with a
 * toast. After the two-minute timer ends, resend issues a new code, and that code must open the
 * own-FF dashboard. The test then checks the session, the token against the profile endpoint, and
 * the DataStore copy.
 */
package com.dalvara.sfa.ui.auth.ff_login

import android.os.Looper
import android.view.View
import app.binding.ActivityOwnFFLoginBinding
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.call
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity
import com.dalvara.sfa.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Own field force: user id and password ask for an OTP; a wrong OTP is refused, resend issues a new one, which opens the own-FF dashboard. */
@RunWith(RobolectricTestRunner::class)
class OwnFfLoginJobTest {
    @Test
    fun ownFieldForceLogsInWithSecondFactor() {
        val server = startBackend()
        val store = SfaDataStoreManager(AppManager.getInstance())
        try {
            val app = prepareHost()
            val screen = Robolectric.buildActivity(OwnFFLoginActivity::class.java).setup().get()
            // binding is cast to the generated binding type to reach the OTP boxes and layouts.
            val b = screen.binding as ActivityOwnFFLoginBinding
            // Puts one character of the code into each of the six boxes, so otp must have at least
            // six characters.
            fun submitOtp(otp: String) {
                listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).forEachIndexed { i, box -> box.setText(otp.substring(i, i + 1)) }
                b.btnLogin.performClick()
            }
            b.etUserId.setText("ff1001")
            b.etPassword.setText("ff1234")
            b.btnLogin.performClick()
            // lastOtp returns null until the server has issued a code for this number, and waitFor
            // keeps polling until it does.
            val first = waitFor { server.lastOtp("01700000301") }
            // takeIf turns false into null, so waitFor keeps polling until the OTP layout is
            // visible.
            waitFor { (b.layoutOtp.visibility == View.VISIBLE).takeIf { it } }
            assertEquals(View.GONE, b.layoutPassword.visibility)

            // Chooses a code that surely differs from the issued one: if the issued code is 000000
            // the test submits 111111, otherwise it submits 000000.
            submitOtp(if (first == "000000") "111111" else "000000")
            assertEquals("Invalid or expired OTP", waitFor { ShadowToast.getTextOfLatestToast() })
            assertFalse(screen.isFinishing)

            // 121 seconds of looper time carry the clock just past the 2-minute timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121)) // the resend link shows when the 2-minute timer ends
            assertEquals(View.VISIBLE, b.tvResendOtp.visibility)
            b.tvResendOtp.performClick()
            // Waits for an OTP different from the first one, so the test submits the resent code
            // and not the old one.
            submitOtp(waitFor { server.lastOtp("01700000301")?.takeIf { it != first } })
            val next = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(OwnFFDashboardActivity::class.java.name, next.component?.className)
            val session = AppManager.getInstance().session
            assertTrue(session.isLoggedIn)
            assertEquals("OWN_FF", session.userType)
            // The profile call with the session's token shows that the server accepts the new
            // token.
            assertTrue(server.call("api/v1/profile", token = session.accessToken).contains("Kamal Hossain"))
            // The DataStore write finishes after the dashboard starts, so the test waits for a
            // non-empty stored token.
            val stored = waitFor { runBlocking { store.authData.first() }.takeIf { it.accessToken.isNotEmpty() } }
            assertEquals(session.accessToken, stored.accessToken)
            assertEquals("OWN_FF", stored.userType)
        } finally {
            // Clears the stored auth data so that later tests in this JVM do not start logged in.
            runBlocking { store.saveAuthData(AuthData("", "", "", emptyList(), "")) }
            server.stop()
        }
    }
}
