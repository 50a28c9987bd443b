/*
 * Both tests open TransactionHistoryActivity and answer the PIN dialog it shows first. The first
 * test seeds two EL transfers through sell-to-retailer and counts what el-history/today returns
 * for the same PIN, so the screen's row count is checked against the backend. It then checks a
 * wrong PIN, the right PIN, the 400 total and a search. The second test stops the server before
 * the PIN goes out and expects the report to end in ERROR.
 */
package com.dalvara.sfa.ui.transaction_history

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.Status
import app.util.ViewUtils
import com.dalvara.sfa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A logged-in seller opens the EL transaction history, enters the EL PIN, sees today's transfers and searches one retailer. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryJobTest {
    @Test
    fun pinShowsTodaysTransfersAndSearchNarrowsThem() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            // Today's history: two EL transfers to retailers.
            for ((el, amount) in listOf("01811000001" to 150, "01811000002" to 250))
                server.call("api/v1/dsr-stock-transaction/sell-to-retailer", """{"retailerElNumber":"$el","dsrPin":"1234","easyRechargeAmount":$amount}""", token)
            // Counts the "transactionAmount" keys in the raw answer, one per listed transaction;
            // this count must equal the screen's rows and be 2.
            val held = Regex("\"transactionAmount\"").findAll(
                server.call("api/v1/dsr-stock-transaction/el-history/today", """{"pin":"1234"}""", token)).count()

            val screen = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
            val pin = waitFor { screen.supportFragmentManager.findFragmentByTag("elPinHistoryDialog")?.view }
            // A wrong PIN shows the backend's message.
            pin.findViewById<EditText>(R.id.etElPin).setText("9999")
            pin.findViewById<View>(R.id.btnSubmit).performClick()
            // The toast shows the backend's error text for the rejected PIN.
            assertEquals("Wrong EL PIN", waitFor { ShadowToast.getTextOfLatestToast() })
            pin.findViewById<EditText>(R.id.etElPin).setText("1234")
            pin.findViewById<View>(R.id.btnSubmit).performClick()
            val rows = screen.findViewById<RecyclerView>(R.id.rvTransactionHistory)
            val total = { screen.findViewById<TextView>(R.id.tvTotal).text.toString() }
            waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } }
            assertEquals(held, rows.adapter!!.itemCount)
            assertEquals(2, held)
            // Each completed transfer reads as a success.
            assertEquals(screen.getString(R.string.cmn_success), waitFor { rows.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.tvStatus).text)
            // The total is 150 + 250 = 400, formatted with ViewUtils.formatAmount between the
            // total label and the BDT suffix.
            assertEquals(screen.getString(R.string.total_colon) + " " + ViewUtils.formatAmount(400.0) + " /-" + screen.getString(R.string.bdt), total())
            // Search one retailer's number: one row is left and the total follows it.
            screen.findViewById<EditText>(R.id.etSearch).setText("1811000002")
            // The search text lacks the leading 0 of 01811000002. Even so, after the filter click
            // only that retailer's 250 transfer must remain.
            screen.findViewById<View>(R.id.iv_filter).performClick()
            // Idles the main looper so the filtered list reaches the adapter before it is counted.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, rows.adapter!!.itemCount)
            assertEquals(screen.getString(R.string.total_colon) + " " + ViewUtils.formatAmount(250.0) + " /-" + screen.getString(R.string.bdt), total())
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreachableBackendEndsTheLoadingWithAnError() {
        val server = startBackend()
        prepareHost()
        server.signIn()
        // The server is stopped after sign-in: the saved login stays in place, but the history
        // request can no longer reach the server.
        server.stop()
        val screen = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
        val pin = waitFor { screen.supportFragmentManager.findFragmentByTag("elPinHistoryDialog")?.view }
        pin.findViewById<EditText>(R.id.etElPin).setText("1234")
        pin.findViewById<View>(R.id.btnSubmit).performClick()
        // LOADING is skipped, so the wait ends on the first later status, which must be ERROR; the
        // loader dialog must then be gone.
        assertEquals(Status.ERROR, waitFor { (screen.viewModel as TransactionHistoryVM).reportLiveData.value?.status?.takeIf { it != Status.LOADING } })
        assertNull(screen.supportFragmentManager.findFragmentByTag("LoaderDialogFragment"))
    }
}
