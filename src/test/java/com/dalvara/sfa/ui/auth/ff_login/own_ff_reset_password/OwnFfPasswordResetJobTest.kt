/*
 * Drives the own field force password reset from the login screen to a working new password,
 * against a backend that is started first and always stopped in finally. The login screen's reset
 * link must start the reset activity, and the test builds that screen from the started intent. A
 * confirmation that differs is rejected on the screen before any OTP is issued. A matching one
 * brings an OTP and shows the six OTP boxes. Entering the OTP returns to login, and direct calls
 * to the login endpoint show the new password accepted and the old one refused.
 */
package com.dalvara.sfa.ui.auth.ff_login.own_ff_reset_password

import android.view.View
import app.binding.ActivityOwnFFLoginBinding
import app.binding.OwnFfPasswordResetBinding
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.auth.ff_login.OwnFFLoginActivity
import com.dalvara.sfa.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Own field force reset: user id, contact and a new password (typed twice alike) ask for an OTP; with it the new password is set. */
@RunWith(RobolectricTestRunner::class)
class OwnFfPasswordResetJobTest {
    @Test
    fun ownFieldForceResetsPassword() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val login = Robolectric.buildActivity(OwnFFLoginActivity::class.java).setup().get()
            (login.binding as ActivityOwnFFLoginBinding).tvResetPassword.performClick()
            // nextStartedActivity removes the intent the click queued, so the reset screen below
            // is built from exactly what the login screen sent.
            val open = shadowOf(app).nextStartedActivity
            assertEquals(OwnFFPasswordResetActivity::class.java.name, open.component?.className)
            val screen = Robolectric.buildActivity(OwnFFPasswordResetActivity::class.java, open).setup().get()
            val b = screen.binding as OwnFfPasswordResetBinding
            b.etUserId.setText("ff1001")
            b.etContact.setText("1700000301")
            b.etPassword.setText("newff99")
            // The two passwords differ only in the last character ("newff99" against "newff98"),
            // so the mismatch check alone must stop the request.
            b.etConfirmPassword.setText("newff98")
            b.btnSet.performClick()
            assertEquals("Pin does not match", b.etConfirmPassword.error?.toString())
            // The contact is typed as "1700000301", but the server keys OTPs by "01700000301",
            // with a leading 0; a null here shows the mismatch sent nothing.
            assertNull(server.lastOtp("01700000301"))

            b.etConfirmPassword.setText("newff99")
            b.btnSet.performClick()
            val otp = waitFor { server.lastOtp("01700000301") }
            // The OTP can reach the server before the screen shows the boxes, so the test also
            // waits until the OTP layout is visible.
            waitFor { (b.layoutOtp.visibility == View.VISIBLE).takeIf { it } }
            // Box i gets otp.substring(i, i + 1): for i = 0 that is the first character, and for i
            // = 5 the sixth.
            listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).forEachIndexed { i, box -> box.setText(otp.substring(i, i + 1)) }
            b.btnSet.performClick()
            val next = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(OwnFFLoginActivity::class.java.name, next.component?.className)
            val signIn = { password: String -> server.call("api/v1/session/own-ff/login", """{"username":"ff1001","password":"$password"}""") }
            // The new password gets as far as the second-factor step, and the old "ff1234" is
            // refused outright.
            assertTrue(signIn("newff99").contains("\"secondFactorRequired\":true"))
            assertTrue(signIn("ff1234").contains("Invalid user ID or password"))
        } finally {
            server.stop()
        }
    }
}
