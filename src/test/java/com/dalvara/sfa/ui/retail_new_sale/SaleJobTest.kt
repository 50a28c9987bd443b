/*
 * Runs an EL sale from the retailer's shop screen through to the seller's backend balance. It
 * reads the balance, follows ShopActivity's New Sale intent into RetailNewSaleActivity, and sets
 * 100 on the EL cart line through CartElActivity. From the cart fragment it confirms, enters a PIN
 * in the confirm dialog, builds the visit screen and returns RESULT_OK with that screen's result
 * intent. The test passes when the success message appears and the balance is exactly 100 lower.
 * Each activity the app starts is built by the test from its recorded intent, because Robolectric
 * does not launch them.
 */
package com.dalvara.sfa.ui.retail_new_sale

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.retail.sale.CartFragment
import app.zentevik.AddToCartFragment
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.retail_new_sale.cart_el.CartElActivity
import com.dalvara.sfa.ui.retail_point.ShopActivity
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.facemarshal.robi.retail.sdk.RetailVisit
import dialog.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A logged-in seller, from the retailer's shop screen, sells 100 of EL to Shapla Telecom: cart, EL amount, PIN, visit, sale; the seller's EL drops by 100. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SaleJobTest {
    @Test
    fun elSaleLowersSellerBalance() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            // Re-queried on each call, so it gives the balance both before and after the sale.
            val balance = { server.call("api/v1/dsr-inventory/check-balance", token = token) }
            // Takes the first number after "data": in the response, so "data":1500.0 gives 1500.0
            // and the expected value afterwards is 1400.0; `!!` fails the test at once if the
            // field is missing.
            val before = Regex("\"data\":([0-9.]+)").find(balance())!!.groupValues[1].toDouble()

            val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "D32F2F", false, false, false, null, null, false)
            // The retailer's shop screen (opened from the route with the retailer) -> New Sale.
            val shopScreen = Robolectric.buildActivity(ShopActivity::class.java, Intent(app, ShopActivity::class.java).putExtra("SHOP_DATA", shop)).setup().get()
            shopScreen.findViewById<View>(R.id.btnNewSale).performClick()
            // Pops the intent recorded by the New Sale click; the class-name check proves that the
            // button leads to the sale screen.
            val saleIntent = shadowOf(shopScreen).nextStartedActivity
            assertEquals(RetailNewSaleActivity::class.java.name, saleIntent.component!!.className)
            val sale = Robolectric.buildActivity(RetailNewSaleActivity::class.java, saleIntent).setup().get()
            // Add to cart: tap the EL row's action, enter 100 on the EL screen and confirm.
            val addToCart = waitFor { sale.supportFragmentManager.fragments.filterIsInstance<AddToCartFragment>().firstOrNull()?.takeIf { it.cartItems.isNotEmpty() } }
            // The index in cartItems is used as the adapter position; it is -1 when no item is EL.
            val elRow = addToCart.cartItems.indexOfFirst { it.stockType == stock.StockType.EL }
            val rv = addToCart.requireView().findViewById<RecyclerView>(R.id.rvCart)
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
            // row is scrolled into view and then polled.
            rv.scrollToPosition(elRow)
            waitFor { rv.findViewHolderForAdapterPosition(elRow) }.itemView.findViewById<View>(R.id.tvCartAction).performClick()
            val elIntent = shadowOf(sale).nextStartedActivityForResult.intent
            assertEquals(CartElActivity::class.java.name, elIntent.component!!.className)
            val el = Robolectric.buildActivity(CartElActivity::class.java, elIntent).setup().get()
            el.findViewById<EditText>(R.id.etSaleAmountValue).setText("100")
            el.findViewById<View>(R.id.btnConfirm).performClick()
            // A finishing screen shows that the confirm accepted the amount and closed the EL
            // screen.
            assertTrue(el.isFinishing)
            // Cart page: confirm, enter the EL PIN, the visit runs, the sale goes out.
            sale.findViewById<View>(R.id.btnCart).performClick()
            // isResumed makes sure the fragment's view exists and is showing before its button is
            // clicked.
            val cart = waitFor { sale.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull()?.takeIf { it.isResumed } }
            cart.requireView().findViewById<View>(R.id.btnConfirm).performClick()
            // The PIN dialog is a child fragment of the cart tagged "confirmDialog"; polling
            // continues until its view exists.
            val pin = waitFor { cart.childFragmentManager.findFragmentByTag("confirmDialog")?.view }
            pin.findViewById<EditText>(R.id.etPin).setText("1234")
            pin.findViewById<View>(R.id.btnConfirmEscPurchase).performClick()
            val visit = shadowOf(sale).nextStartedActivityForResult
            val visitScreen = Robolectric.buildActivity(RetailVisit.VisitActivity::class.java, visit.intent).setup().get()
            // Unlike the no-sales flow, the result code is forced to RESULT_OK, and only the visit
            // screen's intent is relayed.
            shadowOf(sale).receiveResult(visit.intent, Activity.RESULT_OK, shadowOf(visitScreen).resultIntent)
            val done = waitFor { cart.childFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals("You have successfully performed the sales call", done.message)
            val after = Regex("\"data\":([0-9.]+)").find(balance())!!.groupValues[1].toDouble()
            // The 0.001 delta absorbs floating-point error from parsing the two balances.
            assertEquals(before - 100, after, 0.001)
        } finally {
            server.stop()
        }
    }
}
