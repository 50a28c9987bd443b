/*
 * Resets a seller's forgotten password on two screens against a backend that is always stopped in
 * finally. The first screen takes the user id and the new password typed twice. Next must start
 * the OTP screen, which the test builds from that intent. There the server's OTP and the EL PIN
 * are entered, and Next must log the seller straight in as DSR and open the dashboard. Calls
 * through the app's own API service then check that the new password logs in and the old one is
 * refused.
 */
package com.dalvara.sfa.ui.auth.reset_password

import android.os.Looper
import app.api.RetrofitProvider
import app.binding.ForgetPasswordBinding
import app.binding.ForgetPasswordOtpBinding
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.model.login.DsrLoginRequest
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A seller who forgot the password sets a new one (user id, new password twice, then OTP and EL PIN) and can log in with it. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetJobTest {
    @Test
    fun sellerResetsPassword() {
        val server = startBackend()
        try {
            val app = prepareHost()
            // Polls up to 300 rounds of 50 ms of main-looper time plus 20 ms real sleep. It
            // returns silently on a timeout, so the assertions after each call are what fail.
            fun waitFor(done: () -> Boolean) {
                for (i in 0 until 300) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    if (done()) return
                    Thread.sleep(20)
                }
            }
            val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
            val b = forget.binding as ForgetPasswordBinding
            b.etUserId.setText("1800000101")
            b.etPassword.setText("newpass9")
            b.etConfirmPassword.setText("newpass9")
            b.BtnNext.performClick()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            // Takes the queued intent off the queue; building the OTP screen from it hands over
            // whatever extras the first screen put in.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(ForgetPasswordOtpActivity::class.java.name, next?.component?.className)
            val otpScreen = Robolectric.buildActivity(ForgetPasswordOtpActivity::class.java, next).setup().get()
            val ob = otpScreen.binding as ForgetPasswordOtpBinding
            ob.etOtp.setText(server.lastOtp("01800000101"))
            ob.etElPin.setText("1234")
            // This one tap must both confirm the reset and log in: the next lines expect the
            // dashboard and a DSR session without a password being typed again.
            ob.BtnNext.performClick()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            assertTrue(AppManager.getInstance().session.isLoggedIn)
            assertEquals("DSR", AppManager.getInstance().session.userType)
            // Goes through the app's Retrofit service rather than the UI, so only the server's
            // stored password is tested.
            val api = RetrofitProvider.getApiService()
            assertEquals(200, runBlocking { api.loginDsr(DsrLoginRequest("1800000101", "newpass9")) }.code())
            // The old password "dsr123" comes back as HTTP 400, not 401.
            assertEquals(400, runBlocking { api.loginDsr(DsrLoginRequest("1800000101", "dsr123")) }.code())
        } finally {
            // Empties the stored login in finally, because the reset left the seller logged in.
            runBlocking { SfaDataStoreManager(AppManager.getInstance()).saveAuthData(AuthData("", "", "", emptyList(), "")) }
            server.stop()
        }
    }
}
