/*
 * Acknowledges a pending lot and checks the seller's stock against a backend that is always
 * stopped in finally. The inventory list is read before and after with the seller's token. The
 * screen must list two pending lots, and the first one is ticked and submitted. After the success
 * dialog, the EL balance must be up 2000 and there must be six more SIM serials.
 */
package com.dalvara.sfa.ui.dsr_inventory

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity
import dialog.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A logged-in seller acknowledges pending lot LOT-2001; the seller's EL rises by 2000 and its 6 SIMs join the stock. */
@RunWith(RobolectricTestRunner::class)
class AcknowledgeJobTest {
    @Test
    fun acknowledgingLotAddsItToSellerStock() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            val stock = { server.call("api/v1/dsr-inventory/inventory-list", token = token) }
            // el reads the first "elBalance" number in the JSON, and sims counts "simSerial" keys,
            // one per SIM.
            val el = { s: String -> Regex("\"elBalance\":([0-9.]+)").find(s)!!.groupValues[1].toDouble() }
            val sims = { s: String -> Regex("\"simSerial\"").findAll(s).count() }
            val before = stock()

            val screen = Robolectric.buildActivity(ReceiveStockToAcknowledgeActivity::class.java).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // Waits until the adapter holds exactly 2 lots; any other count keeps it waiting.
            waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }
            assertEquals(screen.getString(R.string.received_stock) + " (2)", screen.findViewById<TextView>(R.id.tvReceivedStock).text.toString())
            // Measuring and laying out the list makes it create its rows; without this,
            // findViewHolderForAdapterPosition can return null.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(row.findViewById<TextView>(R.id.tvReceivedFrom).text.contains("Mirpur Distribution"))
            // The lot is ticked before submit, as the screen needs it to be.
            row.findViewById<AppCompatCheckBox>(R.id.cbAcknowledge).isChecked = true
            row.findViewById<android.view.View>(R.id.btnSubmit).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("Received acknowledgment is successful", done.message)
            val after = stock()
            // The balances are compared with a tolerance of 0.001.
            assertEquals(el(before) + 2000.0, el(after), 0.001)
            assertEquals(sims(before) + 6, sims(after))
        } finally {
            server.stop()
        }
    }
}
