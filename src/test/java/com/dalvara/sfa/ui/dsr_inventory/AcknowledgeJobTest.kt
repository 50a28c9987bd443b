package com.dalvara.sfa.ui.dsr_inventory

import com.dalvara.sfa.prepareHost
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.api.RetrofitProvider
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity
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

/** A logged-in seller acknowledges pending lot LOT-2001; the seller's EL rises by 2000 and its 6 SIMs join the stock. */
@RunWith(RobolectricTestRunner::class)
class AcknowledgeJobTest {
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
    fun acknowledgingLotAddsItToSellerStock() {
        val server = StubServer.start(0)
        base = server.baseUrl()
        System.setProperty("sfa.api.base_url", server.baseUrl())
        RetrofitProvider.retrofitClient = null // built for this server (earlier tests in this JVM may have built one)
        RetrofitProvider.multipartRetrofitClient = null
        try {
            val app = prepareHost()
            val token = Regex("\"accessToken\"\\s*:\\s*\"(\\w+)\"").find(
                call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))!!.groupValues[1]
            AppManager.getInstance().session.apply { accessToken = token; currentMsisdn = "01800000101"; msisdn = "01800000101"; userType = "DSR" }
            val stock = { call("api/v1/dsr-inventory/inventory-list", token = token) }
            val el = { s: String -> Regex("\"elBalance\":([0-9.]+)").find(s)!!.groupValues[1].toDouble() }
            val sims = { s: String -> Regex("\"simSerial\"").findAll(s).count() }
            val before = stock()

            val screen = Robolectric.buildActivity(ReceiveStockToAcknowledgeActivity::class.java).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }
            assertEquals(screen.getString(R.string.received_stock) + " (2)", screen.findViewById<TextView>(R.id.tvReceivedStock).text.toString())
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(row.findViewById<TextView>(R.id.tvReceivedFrom).text.contains("Mirpur Distribution"))
            row.findViewById<AppCompatCheckBox>(R.id.cbAcknowledge).isChecked = true
            row.findViewById<android.view.View>(R.id.btnSubmit).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("Received acknowledgment is successful", done.message)
            val after = stock()
            assertEquals(el(before) + 2000.0, el(after), 0.001)
            assertEquals(sims(before) + 6, sims(after))
        } finally {
            server.stop()
        }
    }
}
