/*
 * Each test saves auth data with store, then landing builds the splash and reports the first
 * activity it starts. Empty auth data must lead to LoginActivity, and a seller token with the DSR
 * role must lead to DashboardActivity. The dashboard test saves empty data again at its end.
 */
package com.dalvara.sfa.ui.splash

import android.content.pm.Signature
import android.os.Looper
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.ui.auth.login.LoginActivity
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: the splash routes by the stored login. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    /** Launches the splash and returns the class name of the screen it opens. */
    private fun landing(): String? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b"))
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Gives the splash up to 100 rounds, each with 100 ms of looper time and a 20 ms real
        // sleep, so about 10 s of looper time in all. It returns null if no activity was started.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    private fun store(authData: AuthData) = runBlocking { SfaDataStoreManager(AppManager.getInstance()).saveAuthData(authData) }

    @Test
    fun withoutStoredLoginLandsOnLogin() {
        store(AuthData("", "", "", listOf(), "")) // the store outlives a test in this JVM
        assertEquals(LoginActivity::class.java.name, landing())
    }

    @Test
    fun withStoredSellerLoginLandsOnDashboard() {
        store(AuthData("token-1", "01800000101", "Seller", listOf("DSR"), "DSR"))
        assertEquals(DashboardActivity::class.java.name, landing())
        store(AuthData("", "", "", listOf(), ""))
    }
}
