/*
 * Creates one plan for today through the backend API as the field-force user, opens My visit plans
 * and checks that the plan loads as Pending. It then enters cancel mode, ticks the first row and
 * submits. It waits for the success dialog with the cancel message and closes it. Closing the
 * dialog is expected to reload the list, which is waited for before the screen and the backend's
 * own-plans list are both checked for the Cancelled status.
 */
package com.dalvara.sfa.ui.market_visit.my_visit_plans

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import dialog.SuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The field force cancels today's planned visit on My visit plans; the list reloads it as cancelled. */
@RunWith(RobolectricTestRunner::class)
class CancelVisitPlanJobTest {
    @Test
    fun cancellingPlanMarksItCancelled() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn("ff1001", "ff1234")
            val today = LocalDate.now()
            server.call("api/v1/market-visit/plan/create", """{"dhId":11,"lastDateOfVisit":"$today","routes":["101"]}""", token)

            val screen = Robolectric.buildActivity(MyVisitPlansActivity::class.java).setup().get()
            // The list loads after the screen starts, so this waits for its first plan before
            // reading its status.
            assertEquals("Pending", waitFor { screen.visitList.firstOrNull() }.visitStatus)
            // Cancel mode, tick the plan, submit.
            screen.findViewById<View>(R.id.tvCancel).performClick()
            val rv = screen.findViewById<RecyclerView>(R.id.rvMyVisitPlans)
            // In cancel mode a row tap ticks the plan for cancelling.
            waitFor { rv.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            screen.findViewById<View>(R.id.btnSubmit).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals(screen.getString(R.string.cancel_success), done.message)
            done.requireView().findViewById<View>(R.id.btnBack).performClick()
            // Waits until the first plan is no longer Pending, that is, until the reload after
            // closing the dialog has arrived.
            waitFor { screen.visitList.firstOrNull()?.takeIf { it.visitStatus != "Pending" } }
            // Today has only the one plan, so the whole list must be that single cancelled entry.
            assertEquals(listOf("Cancelled"), screen.visitList.map { it.visitStatus })
            val plans = server.call("api/v1/market-visit/own-plans?date=$today", token = token)
            assertTrue(plans, plans.contains("\"visitStatus\":\"Cancelled\""))
        } finally {
            server.stop()
        }
    }
}
