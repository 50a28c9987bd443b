/*
 * Checks three parts of a signed-in seller's dashboard against a backend that each test starts and
 * stops in finally. The balance label starts as the tap prompt and, when tapped, shows the
 * backend's check-balance value in the app's balance format. Rebuilding the activity from saved
 * state must leave each tab fragment in the container once. The performance card must show the
 * backend's figures for today rather than a report cached for an earlier date. After a SIM sale
 * and Refresh, the card must show the new figures.
 */
package com.dalvara.sfa.ui.dashboard

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** A logged-in seller's home tab: the balance behind "Tap to check balance", and today's performance after Refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the performance card laid out below the menu
class HomeJobTest {
    @Test
    fun tapToCheckShowsTheBackendsBalance() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            // An EL transfer moves the balance off its seeded value.
            server.call("api/v1/dsr-stock-transaction/sell-to-retailer", """{"retailerElNumber":"01811000001","dsrPin":"1234","easyRechargeAmount":150}""", token)
            // The expected balance is read after the transfer, so the test follows whatever the
            // stub charges for the transfer rather than a fixed number.
            val held = JsonParser.parseString(server.call("api/v1/dsr-inventory/check-balance", token = token)).asJsonObject["data"].asDouble

            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            val balance = home.findViewById<TextView>(R.id.tv_balance)
            val prompt = home.getString(R.string.tap_to_check)
            assertEquals(prompt, balance.text.toString())
            balance.performClick()
            // The test waits until the label no longer shows the prompt, then compares it with
            // ViewUtils.formatBalance of the backend's number.
            assertEquals(ViewUtils.formatBalance(held), waitFor { balance.text.toString().takeIf { it != prompt } })
        } finally {
            server.stop()
        }
    }

    @Test
    fun turnedDashboardHoldsEachTabOnce() {
        val server = startBackend()
        try {
            prepareHost()
            server.signIn()
            // The phone turns: the screen is built again from its saved state.
            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().recreate().get()
            // Runs the pending main-thread work, such as fragment transactions, before the
            // fragments are counted.
            shadowOf(Looper.getMainLooper()).idle()
            // The container must hold fragments tagged exactly "1" and "2": a restored tab added
            // again would give ["1", "1", "2"] or similar and fail.
            assertEquals(listOf("1", "2"), home.supportFragmentManager.fragments.filter { it.id == R.id.fragmentContainer }.mapNotNull { it.tag }.sorted())
        } finally {
            server.stop()
        }
    }

    @Test
    fun refreshShowsTodaysFiguresAfterASale() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            // A lambda, so each expected() reads the backend's figures at that moment, before and
            // after the sale.
            val today = { JsonParser.parseString(server.call("api/v1/reporting/dsr/performance/today", token = token)).asJsonObject["data"].asJsonObject }
            // Yesterday's report is still stored: it is not shown as today's.
            val msisdn = AppManager.instance.session.currentMsisdn
            // Stores a report of 999 and 99 under the keys for this msisdn, dated yesterday: if
            // the screen trusted it regardless of date, it would show 999 instead of the backend's
            // count.
            AppManager.preferenceStore!!.sharedPreferences.edit().putString("PREF_KEY_TR_$msisdn", """{"simDeliveredCount":999,"simDeliveredPosCount":99}""")
                .putString("PREF_KEY_TR_DATE_$msisdn", LocalDate.now().minusDays(1).toString()).commit()
            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            // The performance rows by title: SIMs delivered and the retailers they went to.
            val shown = {
                val rows = home.findViewById<RecyclerView>(R.id.rvReport)
                (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
                    // Rows are mapped title to value, so a row missing for either title comes out
                    // as null.
                    it.findViewById<TextView>(R.id.tvReportTitle).text.toString() to it.findViewById<TextView>(R.id.tvReportValue).text.toString()
                }.let { listOf(it[home.getString(R.string.sim_delivered)], it[home.getString(R.string.sim_delivered_pos)]) }
            }
            val expected = { today().let { listOf(it["simDeliveredCount"].asString, it["simDeliveredPosCount"].asString) } }
            // Waits until the SIM-delivered row has a value.
            val before = waitFor { shown().takeIf { it[0] != null } }
            assertEquals(expected(), before)

            // A sale of one SIM, then Refresh: the card shows the backend's new figures.
            val serial = Regex("\"simSerial\"\\s*:\\s*\"(\\d+)\"").find(server.call("api/v1/dsr-inventory/inventory-list", token = token))!!.groupValues[1]
            // easyRechargeAmount is 0, so the sale moves only that one SIM.
            server.call("api/v1/dsr-stock-transaction/sell-to-retailer", """{"retailerElNumber":"01811000001","dsrPin":"1234","easyRechargeAmount":0,"simSerials":["$serial"]}""", token)
            home.findViewById<View>(R.id.btnRefresh).performClick()
            // Waits for figures that differ from before, so the old card is not read a second
            // time.
            val after = waitFor { shown().takeIf { it != before && it[0] != null } }
            assertEquals(expected(), after)
            assertNotEquals(before, after)
        } finally {
            server.stop()
        }
    }
}
