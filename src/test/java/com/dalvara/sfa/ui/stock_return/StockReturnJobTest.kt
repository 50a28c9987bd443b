package com.dalvara.sfa.ui.stock_return

import com.dalvara.sfa.prepareHost
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.RetrofitProvider
import app.util.ViewUtils
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import dialog.SuccessDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** A logged-in seller returns 100 of EL to the distributor, confirming with the EL PIN; the seller's EL drops by 100. */
@RunWith(RobolectricTestRunner::class)
class StockReturnJobTest {
    private val http = OkHttpClient()
    private lateinit var base: String

    private fun call(path: String, body: String? = null, token: String? = null): String {
        val b = Request.Builder().url(base + path)
        token?.let { b.header("Authorization", it) }
        body?.let { b.post(it.toRequestBody("application/json".toMediaType())) }
        return http.newCall(b.build()).execute().body!!.string()
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun elReturnLowersSellerBalance() {
        val server = StubServer.start(0)
        base = server.baseUrl()
        System.setProperty("sfa.api.base_url", server.baseUrl())
        RetrofitProvider.retrofitClient = null // built for this server (earlier tests in this JVM may have built one)
        try {
            val app = prepareHost()
            val token = Regex("\"accessToken\"\\s*:\\s*\"(\\w+)\"").find(
                call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))!!.groupValues[1]
            AppManager.getInstance().session.apply { accessToken = token; currentMsisdn = "01800000101"; msisdn = "01800000101"; userType = "DSR" }
            val balance = { Regex("\"data\":([0-9.]+)").find(call("api/v1/dsr-inventory/check-balance", token = token))!!.groupValues[1].toDouble() }
            val before = balance()

            val screen = Robolectric.buildActivity(StockReturnActivity::class.java).setup().get()
            val shownBalance = { screen.findViewById<TextView>(R.id.tvRemainingBalance).text.toString() }
            assertEquals(ViewUtils.formatAmount(before), waitFor { shownBalance().ifEmpty { null } })
            // Enter 100 of EL, check it against the balance, then confirm.
            screen.findViewById<EditText>(R.id.etEasyLoadReturn).setText("100")
            screen.findViewById<View>(R.id.btnBalanceReturn).performClick()
            assertEquals(ViewUtils.formatAmount(before - 100), shownBalance())
            val confirm = screen.findViewById<View>(R.id.btnSimReturn)
            assertTrue(confirm.isEnabled)
            confirm.performClick()
            val pin = waitFor { screen.supportFragmentManager.findFragmentByTag("StockReturnActivity")?.view }
            pin.findViewById<EditText>(R.id.etDsrPin).setText("1234")
            pin.findViewById<View>(R.id.btnConfirm).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("Data submitted", done.message)
            assertEquals(before - 100, balance(), 0.001)
        } finally {
            server.stop()
        }
    }
}
