/*
 * Checks the seller's incentive screen against the backend's full incentive list, read once
 * directly with the seller's token. Each check picks the backend rows for a month and optional
 * category. It waits until the screen's total equals their formatted sum with " /-" and the BDT
 * string, and the row count matches. Then it compares every row's "category date amount" text in
 * order. The spinners are moved between checks, and the backend is always stopped in finally.
 */
package com.dalvara.sfa.ui.dsr_incentive

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.dalvara.sfa.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale

/** A logged-in seller opens the incentives: the category and month spinners pick the backend's rows and the total follows them. */
@RunWith(RobolectricTestRunner::class)
class IncentiveJobTest {
    @Test
    fun categoryAndMonthFiltersChangeRowsAndTotal() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            // Every expectation below is filtered from this one list, so no backend value is fixed
            // in the test.
            val held = JsonParser.parseString(server.call("api/v1/incentive", token = token)).asJsonObject["data"].asJsonArray.map { it.asJsonObject }

            val screen = Robolectric.buildActivity(DSRIncentiveActivity::class.java).setup().get()
            val rows = screen.findViewById<RecyclerView>(R.id.rv_incentive)
            val total = { screen.findViewById<TextView>(R.id.tvTotalValue).text.toString() }
            val text = { row: View, id: Int -> row.findViewById<TextView>(id).text.toString() }
            val shown = { (0 until rows.childCount).map { rows.getChildAt(it) }.map { text(it, R.id.tvIncentiveCategory) + " " + text(it, R.id.tvIncentiveDate) + " " + text(it, R.id.tvIncentiveAmount) } }
            // The backend's incentives of the month monthsAgo months back (the month spinner's position), of one category or all.
            val check = { monthsAgo: Long, category: String? ->
                val month = String.format(Locale.ROOT, "-%02d-", LocalDate.now(ZoneOffset.UTC).minusMonths(monthsAgo).monthValue)
                val picked = held.filter { month in it["incentiveDate"].asString && (category == null || it["campaignType"].asString == category) }
                val sum = ViewUtils.formatAmount(picked.sumOf { it["incentive"].asDouble }) + " /-" + screen.getString(R.string.bdt)
                val rowsOf = picked.map { it["campaignType"].asString + " " + it["incentiveDate"].asString + " " + ViewUtils.formatAmount(it["incentive"].asDouble) }
                waitFor { total().takeIf { it == sum && shown().size == rowsOf.size } }
                assertEquals(rowsOf, shown())
            }
            // Month 0 is the current UTC month: in March the filter is "-03-", and a row counts
            // when its incentiveDate contains that text.
            check(0, null) // this month, all categories
            // Spinner position 2 must be the "Duronto" category, as the next check expects.
            screen.findViewById<Spinner>(R.id.spCategory).setSelection(2)
            check(0, "Duronto")
            // Month spinner position 1 is last month, so the next check uses monthsAgo 1 with the
            // category kept.
            screen.findViewById<Spinner>(R.id.spMonth).setSelection(1)
            check(1, "Duronto")
        } finally {
            server.stop()
        }
    }
}
