/*
 * Sells SIMs on two cart lines and checks both inventories on the backend afterwards. The local
 * function line takes one product's cart line through CartSimActivity and the CartTordaTroActivity
 * chooser, runs a caller-supplied pick on the chosen tab's page, and returns the serials offered
 * to the seller together with the serials the session cart line ends up holding. Robi Prepaid uses
 * the range tab and Airtel Prepaid the multiple tab. The cart confirm, dialog and visit then run,
 * and each chosen serial must leave the seller's list and appear in the retailer's.
 */
package com.dalvara.sfa.ui.retail_new_sale

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.retail.sale.CartFragment
import app.zentevik.AddToCartFragment
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.retail_new_sale.cart_sim.CartSimActivity
import com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.CartTordaTroActivity
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.dalvara.sfa.waitFor
import com.facemarshal.robi.retail.sdk.RetailVisit
import com.google.android.material.tabs.TabLayout
import dialog.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A logged-in seller sells Shapla Telecom three Robi Prepaid SIMs picked as a range and two Airtel Prepaid SIMs picked one by one; after the visit they are the retailer's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SimSaleJobTest {
    @Test
    fun rangeAndPickedSimsLeaveSellerStock() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "D32F2F", false, false, false, null, null, false)
            val sale = Robolectric.buildActivity(RetailNewSaleActivity::class.java, Intent(app, RetailNewSaleActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            // Waits until the add-to-cart fragment exists and has loaded items, because both lines
            // look up their row in cartItems.
            val addToCart = waitFor { sale.supportFragmentManager.fragments.filterIsInstance<AddToCartFragment>().firstOrNull()?.takeIf { it.cartItems.isNotEmpty() } }
            // Scrolling happens inside the waitFor block, so each retry scrolls again until the
            // holder for that adapter position exists; then the whole row is clicked.
            fun tap(list: RecyclerView, row: Int) = waitFor { list.scrollToPosition(row); list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
            // Opens the product's cart line, its SIM choice on the given tab (0 range, 1 multiple), taps rows, OK, confirms the line;
            // returns the seller's SIMs offered there and the serials the line now holds.
            fun line(product: String, tab: Int, count: Int, pick: (Fragment, RecyclerView) -> Unit): Pair<List<String>, List<String>> {
                // This row index serves both as the adapter position and as the index into the
                // session's cartDataList when the result is read back.
                val row = addToCart.cartItems.indexOfFirst { it.productName == product }
                val rows = addToCart.requireView().findViewById<RecyclerView>(R.id.rvCart)
                waitFor { rows.scrollToPosition(row); rows.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.tvCartAction).performClick()
                // Kept as a controller, not an activity, so it can be paused and resumed after the
                // chooser closes.
                val line = Robolectric.buildActivity(CartSimActivity::class.java, shadowOf(sale).nextStartedActivity).setup()
                // Waits until the line has loaded the seller's SIMs; their order is the row order
                // that the picks refer to.
                val offered = waitFor { line.get().selectedSims.takeIf { it.isNotEmpty() } }.map { it.simSerial }
                line.get().findViewById<View>(R.id.tvSelectSim).performClick()
                val choice = Robolectric.buildActivity(CartTordaTroActivity::class.java, shadowOf(line.get()).nextStartedActivity).setup().get()
                choice.findViewById<TabLayout>(R.id.tlTordaTro).getTabAt(tab)!!.select()
                // Chooser pages are found by tag "f" plus the tab index ("f0" for range, "f1" for
                // multiple) and must be resumed so that their views exist.
                val page = waitFor { choice.supportFragmentManager.findFragmentByTag("f$tab")?.takeIf { it.isResumed } }
                pick(page, page.requireView().findViewById(R.id.recyclerViewSimList))
                page.requireView().findViewById<View>(R.id.btnOk).performClick()
                // After OK with a valid choice, the chooser finishes; after an invalid one it
                // would stay open.
                assertTrue(choice.isFinishing)
                line.pause().resume() // back on the line: count and total of the choice
                // For example, three rows chosen give "3 SIM".
                assertEquals("$count SIM", line.get().findViewById<TextView>(R.id.tvSelectSim).text)
                line.get().findViewById<View>(R.id.btnConfirm).performClick()
                assertTrue(line.get().isFinishing)
                // Returns the offered serials paired with the serials actually stored on the
                // session's cart line.
                return offered to AppManager.getInstance().session.cartDataList[row].simList.map { it.simSerial }
            }
            // On the range tab, row 0 alone is rejected with a toast; adding row 2 spans rows 0
            // through 2 inclusive.
            val (prepaid, range) = line("Robi Prepaid", 0, 3) { page, list ->
                tap(list, 0)
                page.requireView().findViewById<View>(R.id.btnOk).performClick() // a range needs its end
                assertEquals("Invalid Range Selection", ShadowToast.getTextOfLatestToast())
                tap(list, 2)
            }
            // A range from row 0 to row 2 gives three serials, the first three offered.
            assertEquals(prepaid.subList(0, 3), range)
            // On the multiple tab, only the tapped rows 0 and 2 count, and row 1 is skipped.
            val (airtel, pair) = line("Airtel Prepaid", 1, 2) { page, list ->
                tap(list, 0); tap(list, 2)
                assertEquals("2 Selected", page.requireView().findViewById<TextView>(R.id.tvSelectionCount).text)
            }
            // The line therefore holds offered serials 0 and 2, in that order.
            assertEquals(listOf(airtel[0], airtel[2]), pair)
            // Cart, confirm (no EL, so no PIN), the visit, the sale.
            sale.findViewById<View>(R.id.btnCart).performClick()
            val cart = waitFor { sale.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull()?.takeIf { it.isResumed } }
            cart.requireView().findViewById<View>(R.id.btnConfirm).performClick()
            // The dialog's purchase button is clicked without entering a PIN.
            waitFor { cart.childFragmentManager.findFragmentByTag("confirmDialog")?.view }.findViewById<View>(R.id.btnConfirmEscPurchase).performClick()
            val visit = shadowOf(sale).nextStartedActivityForResult
            val visitScreen = Robolectric.buildActivity(RetailVisit.VisitActivity::class.java, visit.intent).setup().get()
            shadowOf(sale).receiveResult(visit.intent, Activity.RESULT_OK, shadowOf(visitScreen).resultIntent)
            // The success dialog is a child fragment of the cart, found by tag once the visit
            // result has been handled.
            assertEquals("You have successfully performed the sales call", waitFor { cart.childFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }.message)
            val seller = server.call("api/v1/dsr-inventory/inventory-list", token = token)
            val retailer = server.call("api/v1/retailer-inventory/inventory-list?retailerElNumber=01811000001", token = token)
            // Each assertion message is the serial itself, so a failure names the SIM that did not
            // move.
            for (serial in range + pair) {
                assertFalse(serial, seller.contains(serial))
                assertTrue(serial, retailer.contains(serial))
            }
        } finally {
            // Always stops the backend, whether the assertions passed or failed.
            server.stop()
        }
    }
}
