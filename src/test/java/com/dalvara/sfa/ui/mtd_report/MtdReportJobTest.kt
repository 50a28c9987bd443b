/*
 * Makes one sale through the backend API, then reads the consolidated month-to-date report for the
 * single brand section. It reaches the report activity through the dashboard's menu. A lambda
 * turns the laid-out rows of a RecyclerView into a map from title to value. That map is compared
 * with the backend figures after formatting them the way the screen is expected to, and the screen
 * must show eight GA rows and ten C2C rows.
 */
package com.dalvara.sfa.ui.mtd_report

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.dashboard.DashboardActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A logged-in seller sells, then opens Home → See more → Report: the GA and C2C rows show the backend's month-to-date figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough that every row of both lists is laid out
class MtdReportJobTest {
    @Test
    fun reportRowsFollowTheBackendsMonthToDate() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            // Takes the first SIM serial in the seller's inventory; the regex allows whitespace
            // around the colon.
            val serial = Regex("\"simSerial\"\\s*:\\s*\"(\\d+)\"").find(server.call("api/v1/dsr-inventory/inventory-list", token = token))!!.groupValues[1]
            server.call("api/v1/dsr-stock-transaction/sell-to-retailer", """{"retailerElNumber":"01811000001","dsrPin":"1234","easyRechargeAmount":275.5,"simSerials":["$serial"]}""", token)
            // A seller of one brand (ROBI) gets the one ROBI tab.
            val mtd = JsonParser.parseString(server.call("api/v1/reporting/mtd/consolidated", token = token)).asJsonObject["data"].asJsonObject["robi"].asJsonObject

            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            // Expands the menu so that the report entry is bound into the quick links list.
            home.findViewById<View>(R.id.btnSeeMore).performClick()
            // The menu section is rebound with every item (a new row view): look the entry up afresh.
            waitFor { home.findViewById<RecyclerView>(R.id.rvQuickLinks).let { menu -> (0 until menu.childCount).map { menu.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.tvQuickLinks).text == home.getString(R.string.menu_title_resource) } }.performClick()
            // Built from the intent the dashboard started, so the report gets whatever extras the
            // menu entry passes.
            val report = Robolectric.buildActivity(MergeCoMtdReportActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val rows = { id: Int ->
                val list = report.findViewById<RecyclerView>(id)
                (0 until (list?.childCount ?: 0)).map { list.getChildAt(it) }.associate {
                    it.findViewById<TextView>(R.id.tvReportTitle).text.toString() to it.findViewById<TextView>(R.id.tvReportValue).text.toString()
                }
            }
            // Only the GA list is waited for; the C2C list is read right after it and is expected
            // to be filled by then.
            val ga = waitFor { rows(R.id.rvGaReport).takeIf { it.isNotEmpty() } }
            val c2c = rows(R.id.rvC2cReport)
            assertEquals(8, ga.size)
            assertEquals(10, c2c.size)
            // The GA achievement is expected as plain integer text.
            assertEquals(mtd["gaAchievement"].asInt.toString(), ga[report.getString(R.string.ga_achievement)])
            // The target is rounded up before formatting, so a target of 12.2 must appear as
            // ViewUtils.format(13.0).
            assertEquals(ViewUtils.format(Math.ceil(mtd["gaTarget"].asDouble)), ga[report.getString(R.string.ga_target)])
            assertEquals(ViewUtils.format(mtd["c2cAchievement"].asDouble), c2c[report.getString(R.string.c2c_achievement)])
            assertEquals(mtd["elPosAchievement"].asInt.toString(), c2c[report.getString(R.string.el_pos_achieved)])
        } finally {
            // Stops the backend even after a failed assertion.
            server.stop()
        }
    }
}
