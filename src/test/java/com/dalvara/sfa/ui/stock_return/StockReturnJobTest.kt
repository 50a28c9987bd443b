/*
 * Reads the seller's EL through the check-balance endpoint before and after the return. In between
 * it drives the return screen: the shown balance must first match the backend and then drop on the
 * check click. The confirm button opens the PIN dialog, and submitting that dialog must lead to
 * the success dialog.
 */
package com.dalvara.sfa.ui.stock_return

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.ViewUtils
import com.dalvara.sfa.R
import dialog.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A logged-in seller returns 100 of EL to the distributor, confirming with the EL PIN; the seller's EL drops by 100. */
@RunWith(RobolectricTestRunner::class)
class StockReturnJobTest {
    @Test
    fun elReturnLowersSellerBalance() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            // Takes the number after "data": in the raw check-balance answer; if nothing matches,
            // the !! throws and the test fails.
            val balance = { Regex("\"data\":([0-9.]+)").find(server.call("api/v1/dsr-inventory/check-balance", token = token))!!.groupValues[1].toDouble() }
            val before = balance()

            val screen = Robolectric.buildActivity(StockReturnActivity::class.java).setup().get()
            val shownBalance = { screen.findViewById<TextView>(R.id.tvRemainingBalance).text.toString() }
            assertEquals(ViewUtils.formatAmount(before), waitFor { shownBalance().ifEmpty { null } })
            // Enter 100 of EL, check it against the balance, then confirm.
            screen.findViewById<EditText>(R.id.etEasyLoadReturn).setText("100")
            screen.findViewById<View>(R.id.btnBalanceReturn).performClick()
            // The shown remaining balance falls on the check click alone, before the confirm; from
            // 500 it would read formatAmount(400.0).
            assertEquals(ViewUtils.formatAmount(before - 100), shownBalance())
            val confirm = screen.findViewById<View>(R.id.btnSimReturn)
            assertTrue(confirm.isEnabled)
            confirm.performClick()
            val pin = waitFor { screen.supportFragmentManager.findFragmentByTag("StockReturnActivity")?.view }
            pin.findViewById<EditText>(R.id.etDsrPin).setText("1234")
            pin.findViewById<View>(R.id.btnConfirm).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("Data submitted", done.message)
            // Uses a 0.001 tolerance because both balances are Doubles parsed from JSON.
            assertEquals(before - 100, balance(), 0.001)
        } finally {
            server.stop()
        }
    }
}
