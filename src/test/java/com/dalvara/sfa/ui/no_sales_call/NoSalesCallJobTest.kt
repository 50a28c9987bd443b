/*
 * Drives a no-sales call end to end against a local backend started by startBackend. It signs in,
 * confirms today's no-sales history for retailer 01811000001 has no "Enough stock", opens
 * ElviVikActivity with a RetailDataModel under "SHOP_DATA", picks that reason and submits. The
 * submit starts the visit screen for a result, so the test builds that screen itself and feeds its
 * result back, then waits for the success dialog. After that, both the backend history query and
 * the visible text of SalesHistoryActivity must show the reason.
 */
package com.dalvara.sfa.ui.no_sales_call

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.dalvara.sfa.ui.sales_history.SalesHistoryActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.dalvara.sfa.waitFor
import com.facemarshal.robi.retail.sdk.RetailVisit
import dialog.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** At a retailer with no sale, the seller picks a no-sales reason and submits; the stand-in then lists it in the no-sales history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough that every reason row is laid out
class NoSalesCallJobTest {
    @Test
    fun noSalesReasonIsRecorded() {
        // Started before the try, so the finally block only stops a server that exists.
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            // A lambda, so each call queries the backend again: the first use reads the state
            // before the submit and the later use reads it after.
            val history = { server.call("api/v1/no-sales-call/history/by-date?retailerElNumber=01811000001&date=${LocalDate.now()}", token = token) }
            // Without this precondition, the final check could pass on a record that existed
            // before the test.
            assertTrue(!history().contains("Enough stock"))

            // The same shop object is passed to SalesHistoryActivity later, so both screens
            // address the retailer number used in the history query.
            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "388E3C", false, false, false, 23.8, 90.36, false)
            val screen = Robolectric.buildActivity(ElviVikActivity::class.java,
                Intent(app, ElviVikActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.rvReasons)
            // The reasons come from the stand-in; pick "Enough stock" and submit.
            waitFor { screen.reasons.takeIf { it.isNotEmpty() } }
            // waitFor retries until the layout manager has laid out row 1, and the text assertion
            // below confirms that row holds "Enough stock".
            val row = waitFor { list.layoutManager?.findViewByPosition(1) }
            val choice = row.findViewById<RadioButton>(R.id.rbData)
            assertEquals("Enough stock", choice.text.toString())
            choice.performClick()
            screen.findViewById<View>(R.id.btnSubmit).performClick()
            // The face-matched retail visit (stand-in SDK screen) answers with the visit data.
            val visit = shadowOf(screen).nextStartedActivityForResult
            val visitScreen = Robolectric.buildActivity(RetailVisit.VisitActivity::class.java, visit.intent).setup().get()
            // Relays whatever result code and intent the visit screen set, so this step does not
            // assume RESULT_OK.
            shadowOf(screen).receiveResult(visit.intent, shadowOf(visitScreen).resultCode, shadowOf(visitScreen).resultIntent)
            // The cast to a nullable type lets waitFor keep polling until a fragment tagged
            // "successDialog" has been added.
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals(screen.getString(R.string.no_sales_success_msg), done.message)
            // Matches the JSON field and value together, not just the words anywhere in the
            // response.
            assertTrue(history().contains("\"reason\":\"Enough stock\""))
            // The retailer's sales-history screen shows today's no-sales reason with its count.
            val hist = Robolectric.buildActivity(SalesHistoryActivity::class.java,
                Intent(app, SalesHistoryActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            // Recursively collects the text of every TextView in the tree; isShown drops hidden or
            // gone views, so invisible text cannot satisfy the check.
            fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
                else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
            waitFor { texts(hist.window.decorView).takeIf { "Enough stock" in it } }
        } finally {
            // Runs even when an assertion fails, so the backend never outlives the test.
            server.stop()
        }
    }
}
