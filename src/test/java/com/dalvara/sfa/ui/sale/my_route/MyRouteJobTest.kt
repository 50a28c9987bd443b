package com.dalvara.sfa.ui.sale.my_route

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.route.MyRouteFragment
import com.dalvara.sfa.R
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

/** A logged-in seller opens My route: Today, Tomorrow and All list the retailers of their routes' days; Low EL keeps the low-EL ones, Clear brings all back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyRouteJobTest {
    @Test
    fun tabsAndFilterListTheirRetailers() {
        val server = startBackend()
        try {
            prepareHost()
            server.signIn()
            val screen = Robolectric.buildActivity(MyRouteActivity::class.java).setup().get()
            // Seed routes: Mirpur-10 Market (Shapla, Bismillah) every day, Pallabi (Pallabi Mobile Point) on Mon, Wed, Fri.
            val all = listOf("Shapla Telecom", "Bismillah Store", "Pallabi Mobile Point")
            fun on(day: LocalDate) = if (day.dayOfWeek.value in listOf(1, 3, 5)) all else all.take(2)
            fun shown(page: MyRouteFragment): List<String> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val rows = page.requireView().findViewById<RecyclerView>(R.id.rvRoute)
                val count = page.requireView().findViewById<TextView>(R.id.tvRetailNumber).text.toString()
                return listOf(count) + (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
            }
            val today = LocalDate.now()
            for ((tab, want) in listOf(on(today), on(today.plusDays(1)), all).withIndex()) {
                screen.findViewById<TabLayout>(R.id.tlMyRoute).getTabAt(tab)!!.select()
                val page = waitFor { (screen.supportFragmentManager.findFragmentByTag("f$tab") as MyRouteFragment?)?.takeIf { it.pendingList.isNotEmpty() } }
                assertEquals(listOf("Retail Number: ${want.size}") + want, shown(page))
            }
            // On All: Low EL keeps Bismillah Store (balance 500 of a 2000 target after yesterday's sale); Clear shows all again.
            val page = screen.supportFragmentManager.findFragmentByTag("f2") as MyRouteFragment
            page.requireView().findViewById<View>(R.id.btnLowEl).performClick()
            assertEquals(listOf("Retail Number: 1", "Bismillah Store"), shown(page))
            page.requireView().findViewById<View>(R.id.btnClear).performClick()
            assertEquals(listOf("Retail Number: 3") + all, shown(page))
        } finally {
            server.stop()
        }
    }
}
