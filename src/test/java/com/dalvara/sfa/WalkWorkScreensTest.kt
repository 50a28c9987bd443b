/*
 * Signs in a DSR through the stub server, creates and reads back a visit plan for today, and
 * stores the login both in the session and in the DataStore. It then builds each work screen with
 * parcelable fixtures shaped like its openers' extras. A screen fails if it throws, finishes or
 * shows no content; the visit activity instead must return RESULT_OK. All failures go into one
 * assertion.
 */
package com.dalvara.sfa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import app.storage.SfaDataStoreManager
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.AuthData
import com.dalvara.sfa.model.login.LoginResponse
import com.dalvara.sfa.ui.market_visit.market_visit_survey.RetailerRouteDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData
import com.dalvara.sfa.ui.sale.route.RetailDataModel
import com.dalvara.sfa.ui.withdraw.WithdrawDataModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.facemarshal.robi.retail.sdk.RetailVisit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stock.InventoryViewType
import stock.StockType
import java.time.Duration

/** Walks the seller's and field force's work screens: each opens with its openers' extras, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough that every list's rows are laid out and bound
class WalkWorkScreensTest {
    @Test
    fun workScreensOpen() {
        // The server has to be running before prepareHost and the calls below.
        val server = startBackend()
        val app = prepareHost()
        // DSR login through the stand-in server, stored as the login screen stores it; then a visit plan of today for the visit screens.
        fun call(path: String, json: String? = null, token: String? = null) = JsonParser.parseString(server.call(path, json, token)).asJsonObject["data"]
        val login = Gson().fromJson(call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""), LoginResponse::class.java)
        val today = java.time.LocalDate.now().toString()
        // Creates a plan dated today so that the query below, filtered on the same date, returns
        // it. Its planId feeds the visit screens.
        call("api/v1/market-visit/plan/create", """{"dhId":11,"lastDateOfVisit":"$today","routes":["101"]}""", login.accessToken!!)
        val planId = call("api/v1/market-visit/own-plans?date=$today", token = login.accessToken!!).asJsonArray[0].asJsonObject["planId"].asString
        AppManager.getInstance().session.apply {
            accessToken = login.accessToken!!; msisdn = login.msisdn!!; name = login.name!!; userType = login.userType!!
            switchData = login.switch; currentMsisdn = login.msisdn!!; currentBrand = login.brand!!; isLoggedIn = true
        }
        // runBlocking makes sure the DataStore write has finished before any screen reads the
        // stored auth data.
        runBlocking { SfaDataStoreManager(AppManager.getInstance()).saveAuthData(AuthData(login.accessToken!!, login.msisdn!!, login.name!!, login.role!!, login.userType!!)) }

        val shop = RetailDataModel("Shapla Telecom", "01811000001", "RT-0501", "388E3C", "388E3C", false, false, false, 23.8, 90.36, false)
        val sim = CartSimModel("8988011000000000101", "01812000101")
        val elCart = CartDataModel("EL", "EL", 1.0, 5000.0, 0.0, 0, 0.0, StockType.EL, 0.0, 0)
        val simCart = CartDataModel("Robi Prepaid", "Prepaid", 200.0, 12.0, 0.0, 0, 0.0, StockType.SIM, 0.0, 0, arrayListOf(sim))
        val retailer = WelneNixRetailerDataModel(501, "Shapla Telecom", "01811000001", "RT-0501", "388E3C", "388E3C", false, false, false, 0.0, 0.0, false)
        val route = RetailerRouteDataModel(today, "Planner", "Rahim Uddin", "Mirpur-10 Market", "01800000101")
        val withdraw = WithdrawDataModel("Robi Prepaid", "8988011000000000101", "01812000101", "200.0", "2026-12-15", true)
        // Other bundles copy this one with Bundle(shopExtra), so adding CART_DATA or
        // SELECTED_WITHDRAW never changes the shared bundle.
        val shopExtra = Bundle().apply { putParcelable("SHOP_DATA", shop) }
        val visit = Bundle().apply {
            putParcelable("SURVEY_RETAILER_DATA", retailer); putParcelable("RETAIL_ROUTE_DATA", route); putString("PLAN_ID_MARKET_VISIT", planId)
        }
        val ui = "com.dalvara.sfa.ui."
        // linkedMapOf keeps the listed order, so screens open, and failures are reported, in that
        // order.
        val screens = linkedMapOf<String, Bundle?>(
            "sale.my_route.MyRouteActivity" to null, "sale.new_sale.NewSaleActivity" to null,
            "retail_point.ShopActivity" to shopExtra, "retail_selection.RetailSelectionActivity" to null,
            "retail_selection.other_retail.OtherRetailActivity" to null,
            "retail_selection.own_retail.OwnRetailActivity" to Bundle().apply { putBoolean("IS_FROM_UNPLANNED_MARKET_VISIT", true) },
            "retail_new_sale.RetailNewSaleActivity" to shopExtra,
            "retail_new_sale.cart_el.CartElActivity" to Bundle(shopExtra).apply { putParcelable("CART_DATA", elCart); putInt("POSITION", 1) },
            "retail_new_sale.cart_sim.CartSimActivity" to Bundle(shopExtra).apply { putParcelable("CART_DATA", simCart); putInt("POSITION", 3) },
            "retail_new_sale.cart_sim_selection.CartTordaTroActivity" to Bundle().apply { putParcelableArrayList("DSR_SIM_LIST", arrayListOf(sim)) },
            "retail_sim_history.RetailSimHistoryActivity" to null, "retail_sim_stock.RetailSimListActivity" to null,
            "dsr_inventory.DsrInventoryActivity" to null, "dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity" to null,
            "dsr_inventory.inventory.details.InventoryDetailsActivity" to Bundle().apply {
                // The inventory details screen reads its view type under the enum class's full
                // name as the key.
                putSerializable(InventoryViewType::class.java.name, InventoryViewType.MY_STOCK)
                putString("INVENTORY_ITEM_NAME", "Robi Prepaid"); putString("INVENTORY_HISTORY_DATE", today)
            },
            "stock_return.StockReturnActivity" to null, "withdraw.WithdrawActivity" to shopExtra,
            "withdraw_confirmation.WithdrawConfirmationActivity" to Bundle(shopExtra).apply { putParcelableArrayList("SELECTED_WITHDRAW", arrayListOf(withdraw)) },
            "transaction_history.TransactionHistoryActivity" to null, "sales_history.SalesHistoryActivity" to shopExtra,
            "market_visit.WelneNixActivity" to null, "market_visit.market_visit_plans.WelneNixPlansActivity" to null,
            "market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity" to null,
            "market_visit.market_visit_survey.WelneNixSurveyActivity" to Bundle(visit).apply { putBoolean("IS_FROM_UNPLANNED_MARKET_VISIT", false) },
            "market_visit.my_visit_plans.MyVisitPlansActivity" to null,
            "market_visit.my_visit_plans.retail_point.RetailPointActivity" to visit,
            "market_visit.my_visit_plans.retailer_list.RetailersListActivity" to Bundle().apply { putString("PLAN_ID_MARKET_VISIT", planId) },
            "no_sales_call.ElviVikActivity" to shopExtra,
            "trade_visibility.TradeVisibilityActivity" to Bundle().apply {
                putBoolean("IS_FROM_SALES_OR_VISIT", true); putParcelable("RETAILER_DATA", RetailerData("01811000001", "Shapla Telecom", null, false))
            },
        ).mapKeys { ui + it.key } + (RetailVisit.VisitActivity::class.java.name to Bundle().apply {
            putString(RetailVisit.EXTRA_DSR_MSISDN, "01800000101"); putString(RetailVisit.EXTRA_RETAILER_MSISDN, "01811000001")
        })
        // Each screen becomes either null, when it passed, or a message with its stack trace cut
        // to 1500 characters.
        val failures = screens.mapNotNull { (name, extras) ->
            runCatching {
                val intent = Intent(app, Class.forName(name)).apply { extras?.let { putExtras(it) } }
                val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                // Ten rounds of 100 ms looper time with short real sleeps let network replies and
                // their UI updates arrive.
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
                // VisitActivity hands back a result and may finish, so it is judged only by
                // RESULT_OK. Every other screen must stay open with content.
                if (activity is RetailVisit.VisitActivity) check(shadowOf(activity).resultCode == Activity.RESULT_OK) { "no visit result" }
                else check(!activity.isFinishing && activity.findViewById<ViewGroup>(android.R.id.content).childCount > 0) { "finished or no content" }
            }.exceptionOrNull()?.let { "$name: ${it.stackTraceToString().take(1500)}" }
        }
        server.stop()
        // An empty string means no screen failed. Otherwise every failure is printed, separated by
        // blank lines.
        assertEquals("", failures.joinToString("\n\n"))
    }
}
