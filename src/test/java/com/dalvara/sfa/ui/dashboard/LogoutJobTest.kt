/*
 * Logs out from each of three dashboards through one shared routine that starts the backend and
 * always stops it in finally. The routine signs in, stores the login, and lets each test open its
 * own dashboard and tap its logout entry, which returns the fragment manager holding the dialog.
 * Confirming the dialog must start login. Once that login screen runs, the stored token must end
 * up empty, the in-memory session token must be empty and the server must answer the old token
 * with 401.
 */
package com.dalvara.sfa.ui.dashboard

import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding.BottomNavBinding
import app.storage.SfaDataStoreManager
import app.ui.logout.LogoutDialogFragment
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.call
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.auth.login.LoginActivity
import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity
import com.dalvara.sfa.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logout from each dashboard (seller: Others → Logout; own field force; HQ): confirmed, it lands on login, the stored login is cleared and the token is refused. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {
    /** Signs in and stores the login; tapLogout opens the dashboard, taps its logout entry and gives the dialog's fragment manager. */
    private fun logsOut(user: String, password: String, tapLogout: () -> FragmentManager) {
        val server = startBackend()
        val store = SfaDataStoreManager(AppManager.getInstance())
        try {
            val app = prepareHost()
            val token = server.signIn(user, password)
            val session = AppManager.getInstance().session
            // Saves the signed-in token so the test can later see logout empty it.
            runBlocking { store.saveAuthData(AuthData(token, session.msisdn, session.name, emptyList(), session.userType)) }
            // Called only after sign-in, so each dashboard is built with a live session.
            val manager = tapLogout()
            // The dialog is found by the tag "logoutDialog" in whatever manager the test returned:
            // the seller's sits in a fragment's child manager, the others in the activity's.
            val dialog = waitFor { manager.findFragmentByTag("logoutDialog") as? LogoutDialogFragment }
            // buttonRightSuccess is the confirming button; no other button is tried.
            dialog.requireDialog().findViewById<View>(R.id.buttonRightSuccess).performClick()
            val next = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            // The login screen is built and run before the check, so the test passes whether
            // logout or the login screen clears the stored token.
            Robolectric.buildActivity(LoginActivity::class.java, next).setup()
            waitFor { runBlocking { store.authData.first() }.takeIf { it.accessToken.isEmpty() } }
            assertEquals("", session.accessToken)
            // The old token is sent to the profile endpoint, and the reply must carry code 401.
            assertTrue(server.call("api/v1/profile", token = token).contains("\"code\":401"))
        } finally {
            // Empties the stored login in finally, whatever happened.
            runBlocking { store.saveAuthData(AuthData("", "", "", emptyList(), "")) }
            server.stop()
        }
    }

    @Test
    fun sellerLogsOutFromOthers() = logsOut("1800000101", "dsr123") {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        (dashboard.binding as BottomNavBinding).bottomNavigation.bottomNavItemViews[1].performClick()
        dashboard.otherFragment.requireView().findViewById<View>(R.id.btnLogout).performClick()
        // This dashboard's dialog belongs to otherFragment, so its child manager is returned.
        dashboard.otherFragment.childFragmentManager
    }

    @Test
    fun ownFieldForceLogsOut() = logsOut("ff1001", "ff1234") {
        val dashboard = Robolectric.buildActivity(OwnFFDashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.logout).performClick()
        dashboard.supportFragmentManager
    }

    @Test
    fun headOfficeLogsOut() = logsOut("1900000201", "emp12345") {
        val dashboard = Robolectric.buildActivity(HQDashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.logout).performClick()
        dashboard.supportFragmentManager
    }
}
