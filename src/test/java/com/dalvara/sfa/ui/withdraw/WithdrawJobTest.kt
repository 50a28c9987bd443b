/*
 * Withdraws one SIM from a retailer across two screens. WithdrawActivity lists the retailer's
 * SIMs, one is tapped, and Next starts WithdrawConfirmationActivity, which the test builds from
 * the started intent and confirms. The seller's and the retailer's inventory lists are fetched raw
 * from the backend before and after. The serial must move from the retailer's list to the
 * seller's.
 */
package com.dalvara.sfa.ui.withdraw

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.dalvara.sfa.ui.withdraw_confirmation.WithdrawConfirmationActivity
import dialog.SuccessDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A logged-in seller withdraws one SIM from Shapla Telecom: pick it on the withdraw list, confirm; the SIM is back in the seller's stock. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest {
    @Test
    fun withdrawnSimReturnsToSellerStock() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            // Raw JSON of each inventory list; a plain contains on the serial tells which side
            // holds the SIM.
            val sellerStock = { server.call("api/v1/dsr-inventory/inventory-list", token = token) }
            val retailerStock = { server.call("api/v1/retailer-inventory/inventory-list?retailerElNumber=01811000001", token = token) }

            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "D32F2F", false, false, false, null, null, false)
            val screen = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            val rows = waitFor { screen.dataList.takeIf { it.isNotEmpty() } }
            // The SIM count label ends in a space and the number of listed SIMs.
            assertTrue(screen.findViewById<TextView>(R.id.tvSimCount).text.endsWith(" ${rows.size}"))
            val serial = rows[0].simSerial
            assertTrue(retailerStock().contains(serial))
            assertFalse(sellerStock().contains(serial))
            // Tap the first SIM, then Next.
            val rv = screen.findViewById<RecyclerView>(R.id.rvWithdraw)
            waitFor { rv.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            // One tap selects the SIM, so the selected-count label starts with "1 ".
            assertTrue(screen.findViewById<TextView>(R.id.tvTordaTroCount).text.startsWith("1 "))
            screen.findViewById<View>(R.id.btnNext).performClick()
            // Robolectric only records the started intent. The confirmation screen is built from
            // that intent so it gets the same extras and selection.
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(WithdrawConfirmationActivity::class.java.name, next.component!!.className)
            val confirm = Robolectric.buildActivity(WithdrawConfirmationActivity::class.java, next).setup().get()
            assertEquals(listOf(serial), confirm.selectedItems.map { it.simSerial })
            confirm.findViewById<View>(R.id.btnConfirm).performClick()
            val done = waitFor { confirm.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("Data submitted", done.message)
            assertTrue(sellerStock().contains(serial))
            assertFalse(retailerStock().contains(serial))
        } finally {
            server.stop()
            // Clears sticky events so none reach later tests in this JVM.
            EventBus.getDefault().removeAllStickyEvents()
        }
    }
}
