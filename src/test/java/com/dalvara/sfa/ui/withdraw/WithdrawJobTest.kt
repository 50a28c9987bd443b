package com.dalvara.sfa.ui.withdraw

import com.dalvara.sfa.prepareHost
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.RetrofitProvider
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.dalvara.sfa.ui.withdraw_confirmation.WithdrawConfirmationActivity
import dialog.SuccessDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** A logged-in seller withdraws one SIM from Shapla Telecom: pick it on the withdraw list, confirm; the SIM is back in the seller's stock. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest {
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
    fun withdrawnSimReturnsToSellerStock() {
        val server = StubServer.start(0)
        base = server.baseUrl().trimEnd('/') + "/"
        System.setProperty("sfa.api.base_url", server.baseUrl())
        RetrofitProvider.retrofitClient = null // built for this server (earlier tests in this JVM may have built one)
        RetrofitProvider.multipartRetrofitClient = null
        try {
            val app = prepareHost()
            val token = Regex("\"accessToken\"\\s*:\\s*\"(\\w+)\"").find(
                call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))!!.groupValues[1]
            AppManager.getInstance().session.apply { accessToken = token; currentMsisdn = "01800000101"; msisdn = "01800000101"; userType = "DSR" }
            val sellerStock = { call("api/v1/dsr-inventory/inventory-list", token = token) }
            val retailerStock = { call("api/v1/retailer-inventory/inventory-list?retailerElNumber=01811000001", token = token) }

            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "D32F2F", false, false, false, null, null, false)
            val screen = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            val rows = waitFor { screen.dataList.takeIf { it.isNotEmpty() } }
            assertTrue(screen.findViewById<TextView>(R.id.tvSimCount).text.endsWith(" ${rows.size}"))
            val serial = rows[0].simSerial
            assertTrue(retailerStock().contains(serial))
            assertFalse(sellerStock().contains(serial))
            // Tap the first SIM, then Next.
            val rv = screen.findViewById<RecyclerView>(R.id.rvWithdraw)
            waitFor { rv.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            assertTrue(screen.findViewById<TextView>(R.id.tvTordaTroCount).text.startsWith("1 "))
            screen.findViewById<View>(R.id.btnNext).performClick()
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(WithdrawConfirmationActivity::class.java.name, next.component!!.className)
            val confirm = Robolectric.buildActivity(WithdrawConfirmationActivity::class.java, next).setup().get()
            assertEquals(listOf(serial), confirm.selectedItems.map { it.simSerial })
            confirm.findViewById<View>(R.id.btnConfirm).performClick()
            val done = waitFor { confirm.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("Data submitted", done.message)
            assertTrue(sellerStock().contains(serial))
            assertFalse(retailerStock().contains(serial))
        } finally {
            server.stop()
            EventBus.getDefault().removeAllStickyEvents()
        }
    }
}
