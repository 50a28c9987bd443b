package com.dalvara.sfa.ui.market_visit

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import org.greenrobot.eventbus.EventBus
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.routes.SelectRouteFragment
import app.submitplan.SubmitPlanFragment
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity
import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity
import dialog.SuccessDialog
import market.select.SelectMarketFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The own field force plans a market visit for today: date, its fixed market, route Mirpur-10 Market, submit; the stand-in then lists the plan. */
@RunWith(RobolectricTestRunner::class)
class VisitPlanJobTest {
    @Test
    fun ownFieldForcePlansVisit() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn("ff1001", "ff1234")

            val screen = Robolectric.buildActivity(NewVisitPlanActivity::class.java).setup().get()
            // Step 1: pick the visit date (today); the user's market comes prefilled from the hierarchy.
            val market = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SelectMarketFragment>().firstOrNull()?.view }
            market.findViewById<View>(R.id.tvVisitDate).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Step 2: the DH's routes are listed; pick Mirpur-10 Market and go on.
            val routes = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SelectRouteFragment>().firstOrNull()?.takeIf { it.routes.isNotEmpty() } }
            val rv = routes.requireView().findViewById<RecyclerView>(R.id.rvSelectRoute)
            waitFor { rv.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            routes.requireView().findViewById<View>(R.id.btnSubmit).performClick()
            // Step 3: submit the plan.
            val submit = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SubmitPlanFragment>().firstOrNull()?.takeIf { it.isResumed } }
            submit.requireView().findViewById<View>(R.id.btnSubmit).performClick()
            val done = waitFor { submit.childFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals(screen.getString(R.string.submit_success_txt), done.message)
            done.requireView().findViewById<View>(R.id.btnBack).performClick()
            assertTrue(screen.isFinishing)
            // The plan now shows on the user's visit plans for today, and the stand-in holds it.
            val mine = Robolectric.buildActivity(MyVisitPlansActivity::class.java).setup().get()
            assertEquals("Mirpur-10 Market", waitFor { mine.visitList.firstOrNull() }.routeName)
            val plans = server.call("api/v1/market-visit/own-plans?date=" + LocalDate.now(), token = token)
            assertTrue(plans, plans.contains("\"routeName\":\"Mirpur-10 Market\""))
        } finally {
            EventBus.getDefault().removeAllStickyEvents() // the plan's sticky event would close later tests' screens
            server.stop()
        }
    }
}
