package com.dalvara.sfa.ui.retail_point

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import app.api.DataResource
import app.retailer.RetailerPerformanceFragment
import com.dalvara.sfa.R
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.model.retailer_performance.RetailerPerformanceData
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.dalvara.sfa.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

/** A logged-in seller opens Shapla Telecom's performance tab: MTD, Weekly, Monthly and last month each ask for their period and show its figures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RetailerPerformanceJobTest {
    @Test
    fun periodChoicesShowTheirPeriod() {
        val server = startBackend()
        try {
            val app = prepareHost()
            server.signIn()
            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "D32F2F", false, false, false, null, null, false)
            val screen = Robolectric.buildActivity(ShopActivity::class.java, Intent(app, ShopActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            screen.findViewById<TabLayout>(R.id.tlShop).getTabAt(1)!!.select()
            val tab = waitFor { screen.supportFragmentManager.findFragmentByTag("f1") as RetailerPerformanceFragment? }
            val live = tab.viewModel.performanceLiveData.value
            // The period the tab asked for (the stand-in echoes it) and the figures it shows: GA, replacement, lifting, C2C count and amount.
            fun shown(choose: (() -> Unit)? = null): List<String?> {
                val before = choose?.let { live.value }
                choose?.invoke()
                val data = waitFor { (((live.value as DataResource<*>?)?.takeIf { it !== before }?.data as BaseApiResponse<*>?)?.result as RetailerPerformanceData?) }
                shadowOf(Looper.getMainLooper()).idle()
                return listOf(data.dataFrom, data.dataTill) + listOf(R.id.tvGaValue, R.id.tvSimReplacementValue, R.id.tvSimLiftingValue,
                    R.id.tvCToCCountValue, R.id.tvCToCAmountValue).map { tab.requireView().findViewById<TextView>(it).text.toString() }
            }
            fun button(id: Int): () -> Unit = { tab.requireView().findViewById<View>(id).performClick() }
            val today = LocalDate.now()
            // Opening the tab asks for the month to date.
            assertEquals(listOf("${today.withDayOfMonth(1)}", "$today"), shown().take(2))
            // Seed: a sale of 500 EL and two SIMs two days ago, one SIM withdrawn yesterday.
            val pastWeek = listOf("2", "1", "1", "1", "500.0")
            assertEquals(listOf("${today.minusDays(7)}", "${today.minusDays(1)}") + pastWeek, shown(button(R.id.btnWeekly)))
            assertEquals(listOf("${today.minusDays(30)}", "${today.minusDays(1)}") + pastWeek, shown(button(R.id.btnMonthly)))
            val month = LocalDate.now(ZoneOffset.UTC).minusMonths(1).withDayOfMonth(1)
            assertEquals(listOf("$month", "${month.plusMonths(1).minusDays(1)}"),
                shown { tab.requireView().findViewById<Spinner>(R.id.spMonths).setSelection(2) }.take(2))
        } finally {
            server.stop()
        }
    }
}
