package com.dalvara.sfa.ui.sales_history

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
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
import salesHistory.SalesHistoryFragment
import java.text.DecimalFormat
import java.time.Duration

/** A logged-in seller opens Shapla Telecom's history: Yesterday and Weekly show the sales and withdraws of their days. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SalesHistoryJobTest {
    @Test
    fun yesterdayAndWeeklyShowTheirPeriod() {
        val server = startBackend()
        try {
            val app = prepareHost()
            server.signIn()
            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "D32F2F", false, false, false, null, null, false)
            val screen = Robolectric.buildActivity(SalesHistoryActivity::class.java, Intent(app, SalesHistoryActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            // Taps a period on a page and reads its stock list (product and quantity) and total once the new answer is in.
            fun shown(page: SalesHistoryFragment, button: Int): List<String> {
                val live = page.viewModel.primaryLiveData
                waitFor { live.value?.data } // the page's first answer (today) is in
                val before = live.value
                page.requireView().findViewById<View>(button).performClick()
                waitFor { live.value?.takeIf { it !== before }?.data }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val rows = page.requireView().findViewById<RecyclerView>(R.id.rvStock)
                return (0 until rows.childCount).map { rows.getChildAt(it) }.mapNotNull { row ->
                    row.findViewById<TextView>(R.id.tvQuantity)?.let { "${row.findViewById<TextView>(R.id.tvName).text} ${it.text}" }
                } + page.requireView().findViewById<TextView>(R.id.tvTotalAmountValue).text.toString()
            }
            fun page(tab: Int): SalesHistoryFragment {
                screen.findViewById<TabLayout>(R.id.tlSalesHistory).getTabAt(tab)!!.select()
                return waitFor { screen.supportFragmentManager.findFragmentByTag("f$tab") as SalesHistoryFragment? }
            }
            fun total(bdt: Int) = DecimalFormat("#,##0").format(bdt) + " /-BDT" // digits of the session language
            // Seed: two days ago a sale of 500 EL and two Robi Prepaid SIMs (200 each); yesterday one Robi Prepaid SIM withdrawn.
            val sales = page(0)
            assertEquals(listOf(total(0)), shown(sales, R.id.btnYesterday))
            assertEquals(listOf("Robi Prepaid 2.0", "EL 500.0", total(900)), shown(sales, R.id.btnWeekly))
            val withdraws = page(1)
            assertEquals(listOf("Robi Prepaid 1.0", total(200)), shown(withdraws, R.id.btnYesterday))
            assertEquals(listOf("Robi Prepaid 1.0", total(200)), shown(withdraws, R.id.btnWeekly))
        } finally {
            server.stop()
        }
    }
}
