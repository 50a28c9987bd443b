/*
 * Opens every screen on the list in turn against the stub server, as a logged-in DSR, and records
 * each screen that throws, finishes early or shows nothing. It uses the server for the token and
 * otherwise sets the session fields directly. All failures are gathered and reported together in
 * one assertion at the end.
 */
package com.dalvara.sfa

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import bd.com.robi.permission.model.PermissionItem
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.otp.ForgetPasswordOtpRequest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Opens each home, login and report screen with the extras its openers pass. */
@RunWith(RobolectricTestRunner::class)
class WalkHomeScreensTest {
    @Test
    fun everyScreenOpens() {
        // The backend is started before prepareHost, so the base URL and the reset Retrofit
        // clients are in place before any screen is built.
        val server = startBackend()
        val app = prepareHost() as AppManager
        val picture = File(app.cacheDir, "picture.png")
        // An 8x6 PNG in the cache directory serves as the image the crop screen is given through
        // its data Uri.
        picture.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A DSR login with the token the server issued.
        val login = JsonParser.parseString(server.call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))
            .asJsonObject.getAsJsonObject("data")
        // Only the token comes from the server. The other session fields are set so the screens
        // treat the user as a DSR.
        app.session.apply {
            accessToken = login["accessToken"].asString; msisdn = "01800000101"; currentMsisdn = "01800000101"
            name = login["name"].asString; userType = "DSR"; isLoggedIn = true
        }
        val ui = "com.dalvara.sfa.ui."
        val screens = mapOf<String, Intent.() -> Unit>(
            "auth.login.LoginActivity" to { putExtra("IS_AUTH_ERROR", false) },
            "auth.otp_login.OtpLoginActivity" to {}, "auth.ff_login.OwnFFLoginActivity" to {},
            "auth.ff_login.own_ff_reset_password.OwnFFPasswordResetActivity" to {},
            "auth.reset_password.ForgetPasswordActivity" to {},
            "auth.reset_password.ForgetPasswordOtpActivity" to { putExtra("PASSWORD_DATA", ForgetPasswordOtpRequest("1800000101", "dsr1234")) },
            "bd.com.robi.permission.activity.PermissionActivity" to {
                putExtra("permission", arrayListOf(PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false)))
                putExtra("is_mandatory", true).putExtra("permission_description", app.getString(R.string.trade_visibility_permission))
            },
            "dashboard.DashboardActivity" to { putExtra("IS_FROM_NOTIFICATION", false) },
            "dashboard.performance_details.PerformanceDetailsActivity" to {}, "hq_dashboard.HQDashboardActivity" to {},
            "own_ff_dashboard.OwnFFDashboardActivity" to {}, "profile.ProfileActivity" to {},
            "profile.CropActivity" to { data = Uri.fromFile(picture) },
            "notification.NotificationActivity" to {}, "faq.FaqActivity" to {}, "my_campaign.MyCampaignActivity" to {},
            "dsr_incentive.DSRIncentiveActivity" to {}, "report.ReportActivity" to {}, "mtd_report.MtdReportActivity" to {},
            "mtd_report.MergeCoMtdReportActivity" to {},
            "com.facemarshal.robi.sdk.FaceAttendanceActivity" to { putExtra("accountMobileNo", "+88001800000101") },
        )
        // Each failure is recorded instead of thrown, so one run lists every broken screen.
        val failed = mutableListOf<String>()
        try {
            for ((name, extras) in screens) {
                // Names that contain the package fragment of the permission and face-attendance
                // libraries are full class names and are used as written. All others are relative
                // to the app's ui package.
                val cls = Class.forName(if (name.contains(".robi.")) name else ui + name) as Class<out Activity>
                try {
                    val activity = Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
                    // Five rounds of real sleep followed by a looper idle give background work
                    // time to post its results to the main thread.
                    repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
                    // A screen counts as showing content if its content view has a child or it has
                    // a DialogFragment whose dialog is showing.
                    val content = activity.findViewById<ViewGroup>(android.R.id.content).childCount > 0 ||
                        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                            .any { (it as? DialogFragment)?.dialog?.isShowing == true }
                    // The crop and face-attendance screens show nothing: they hand back a result and finish.
                    val ok = if (name.endsWith("CropActivity") || name.endsWith("FaceAttendanceActivity"))
                        // For example, CropActivity passes only when its resultCode is RESULT_OK,
                        // even though it is finishing. Every other screen must still be open and
                        // showing content.
                        shadowOf(activity).resultCode == Activity.RESULT_OK else !activity.isFinishing && content
                    if (!ok) failed += "$name: finishing=${activity.isFinishing} content=$content result=${shadowOf(activity).resultCode}"
                } catch (e: Throwable) {
                    // Throwable is caught so that even an Error in one screen does not stop the
                    // rest of the walk.
                    e.printStackTrace(); failed += "$name: $e"
                }
            }
        } finally { server.stop() }
        // Comparing the joined text with an empty string puts every failure in the assertion
        // message.
        assertEquals("", failed.joinToString("\n"))
    }
}
