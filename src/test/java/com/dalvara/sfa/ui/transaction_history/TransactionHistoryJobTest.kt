package com.dalvara.sfa.ui.transaction_history

import com.dalvara.sfa.prepareHost
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.RetrofitProvider
import app.util.ViewUtils
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** A logged-in seller opens the EL transaction history, enters the EL PIN, sees today's transfers and searches one retailer. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryJobTest {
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
    fun pinShowsTodaysTransfersAndSearchNarrowsThem() {
        val server = StubServer.start(0)
        base = server.baseUrl()
        System.setProperty("sfa.api.base_url", server.baseUrl())
        RetrofitProvider.retrofitClient = null // built for this server (earlier tests in this JVM may have built one)
        try {
            val app = prepareHost()
            val token = Regex("\"accessToken\"\\s*:\\s*\"(\\w+)\"").find(
                call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))!!.groupValues[1]
            AppManager.getInstance().session.apply { accessToken = token; currentMsisdn = "01800000101"; msisdn = "01800000101"; userType = "DSR" }
            // Today's history: two EL transfers to retailers.
            for ((el, amount) in listOf("01811000001" to 150, "01811000002" to 250))
                call("api/v1/dsr-stock-transaction/sell-to-retailer", """{"retailerElNumber":"$el","dsrPin":"1234","easyRechargeAmount":$amount}""", token)
            val held = Regex("\"transactionAmount\"").findAll(
                call("api/v1/dsr-stock-transaction/el-history/today", """{"pin":"1234"}""", token)).count()

            val screen = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
            val pin = waitFor { screen.supportFragmentManager.findFragmentByTag("elPinHistoryDialog")?.view }
            pin.findViewById<EditText>(R.id.etElPin).setText("1234")
            pin.findViewById<View>(R.id.btnSubmit).performClick()
            val rows = screen.findViewById<RecyclerView>(R.id.rvTransactionHistory)
            val total = { screen.findViewById<TextView>(R.id.tvTotal).text.toString() }
            waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } }
            assertEquals(held, rows.adapter!!.itemCount)
            assertEquals(2, held)
            assertEquals(screen.getString(R.string.total_colon) + " " + ViewUtils.formatAmount(400.0) + " /-" + screen.getString(R.string.bdt), total())
            // Search one retailer's number: one row is left and the total follows it.
            screen.findViewById<EditText>(R.id.etSearch).setText("1811000002")
            screen.findViewById<View>(R.id.iv_filter).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, rows.adapter!!.itemCount)
            assertEquals(screen.getString(R.string.total_colon) + " " + ViewUtils.formatAmount(250.0) + " /-" + screen.getString(R.string.bdt), total())
        } finally {
            server.stop()
        }
    }
}
