/*
 * Drives the stock screen end to end against a local backend. It first changes the backend's stock
 * over its API: it acknowledges a lot, counts the held SIMs of one product and returns one SIM of
 * another. It then opens the tabbed activity and checks what a product row on each tab opens. A
 * nested helper switches the pager, waits for that tab's fragment to fill its stock list, taps the
 * row and builds the details activity from the intent that was started. The receive tab's download
 * is tested between the tab checks, using the picked-folder provider from the acknowledgement
 * test. The backend is stopped in finally, whether or not an assertion fails.
 */
package com.dalvara.sfa.ui.dsr_inventory

import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvara.sfa.R
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.AcknowledgementDownloadJobTest
import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsActivity
import com.dalvara.sfa.view.custom_view.stock_view.StockView
import com.dalvara.sfa.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's stock tabs after acknowledging lot LOT-2001 and returning one Airtel SIM today: a product row of each tab opens
 * its SIMs (all held, received today, returned today); the EL row opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // every stock row laid out
class InventoryJobTest {
    @Test
    fun tabsOpenTheirSimsOfAProduct() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            server.call("api/v1/dsr-inventory/acknowledge", """{"lotId":"LOT-2001"}""", token)
            val list = server.call("api/v1/dsr-inventory/inventory-list", token = token)
            // Counts how often the product name appears in the raw JSON, so the expected title
            // number is the number of that product's rows in the backend list. Three matches, for
            // example, give a title ending in "(3)".
            val held = Regex("\"productName\":\"Robi Prepaid\"").findAll(list).count()
            // Takes the first serial that directly follows the second product's name. The regex
            // relies on simSerial being the field right after productName, and the !! fails the
            // test when nothing matches.
            val airtel = Regex("\"productName\":\"Airtel Prepaid\",\"simSerial\":\"(\\d+)\"").find(list)!!.groupValues[1]
            // Returning this one serial today is what the third tab is later expected to show as a
            // count of one.
            server.call("api/v1/dsr-stock-transaction/return-to-distributor", """{"easyLoadAmount":0,"simSerials":["$airtel"]}""", token)

            // setup() takes the activity through create, start and resume, so the pager and its
            // first fragment exist before the helper runs.
            val screen = Robolectric.buildActivity(DsrInventoryActivity::class.java).setup().get()
            // Taps the product's row on the tab and gives the title of the SIM list it opens (null when none opens).
            fun open(tab: Int, product: String): String? {
                // ViewPager2 tags its fragments "f" plus the item id, which for a default adapter
                // is the position; the tag lookup below relies on that.
                screen.findViewById<ViewPager2>(R.id.pagerDsrInventory).currentItem = tab
                // The stock list loads after the page is shown, so the wait lasts until that tab's
                // StockView holds at least one stock entry.
                val stock = waitFor { screen.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById<StockView>(R.id.stockView)
                    ?.takeIf { it.adapter.stocks.isNotEmpty() } }
                // Gives -1 when the product is not in the tab's list, in which case no view holder
                // can be found for it.
                val at = stock.adapter.stocks.indexOfFirst { it.productName == product }
                waitFor { stock.findViewById<RecyclerView>(R.id.rvStock).findViewHolderForAdapterPosition(at) }.itemView.performClick()
                // A row that opens nothing leaves no started activity, so the helper returns null,
                // which the row check below expects.
                val intent = shadowOf(screen).nextStartedActivity ?: return null
                val details = Robolectric.buildActivity(InventoryDetailsActivity::class.java, intent).setup().get()
                // The title is filled in after the details load, so the helper waits until the
                // text is non-empty.
                return waitFor { details.binding.tvTitle.text.toString().takeIf { it.isNotEmpty() } }
            }
            // The first tab's count must equal the number of held rows counted in the inventory
            // JSON above.
            assertEquals("Robi Prepaid ($held)", open(0, "Robi Prepaid"))
            assertNull(open(0, "EL"))
            // The second tab lists what was received today; the backend's acknowledged lot is
            // expected to give two of this product.
            assertEquals("Robi Postpaid (2)", open(1, "Robi Postpaid"))
            // The receive tab downloads the acknowledgement summary into a picked folder.
            val folder = Robolectric.buildContentProvider(AcknowledgementDownloadJobTest.PickedFolder::class.java).create("picked.docs").get()
            // Fragment "f1" is the receive tab. It already exists because open(1, …) above showed
            // it.
            val download = screen.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<View>(R.id.btnDownload)
            assertEquals(View.VISIBLE, download.visibility)
            download.performClick()
            // The first started-for-result intent is the folder picker, answered below with a tree
            // URI on the provider's authority so that the app writes into folder.dir.
            val picker = shadowOf(screen).nextStartedActivityForResult.intent
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(DocumentsContract.buildTreeDocumentUri("picked.docs", "Download")))
            // Waits for exactly one non-empty file in the folder. It is read as ISO-8859-1, so
            // each byte maps to one character and the lot id can be found among the raw PDF bytes.
            assertTrue(waitFor { folder.dir.listFiles()!!.singleOrNull()?.takeIf { it.length() > 0 } }.readText(Charsets.ISO_8859_1).contains("LOT-2001"))
            // The third tab lists what was returned today, which is the single SIM returned above.
            assertEquals("Airtel Prepaid (1)", open(2, "Airtel Prepaid"))
        } finally {
            // Runs even when an assertion fails, so the backend does not outlive the test.
            server.stop()
        }
    }
}
