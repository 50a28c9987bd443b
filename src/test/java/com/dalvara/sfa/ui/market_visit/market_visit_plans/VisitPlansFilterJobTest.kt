package com.dalvara.sfa.ui.market_visit.market_visit_plans

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.dalvara.sfa.R
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Visit plans of a picked day: an employee who picked no market is asked to; the field force, whose market is fixed, gets tomorrow's plan only. */
@RunWith(RobolectricTestRunner::class)
class VisitPlansFilterJobTest {
    private fun pickDate(screen: WelneNixPlansActivity, day: LocalDate) {
        screen.findViewById<View>(R.id.tvDateSelect).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.selectedDate?.takeIf { it == day.toString() } }
        screen.findViewById<View>(R.id.tvFilter).performClick()
    }

    @Test
    fun pickedDayListsThatDaysPlansOnly() {
        val server = startBackend()
        try {
            prepareHost()
            val today = LocalDate.now()
            val tomorrow = today.plusDays(1)
            // No market picked: the filter asks for all of it.
            server.signIn("1900000201", "emp12345")
            val employee = Robolectric.buildActivity(WelneNixPlansActivity::class.java).setup().get()
            waitFor { employee.clusters.firstOrNull() }
            pickDate(employee, tomorrow)
            assertEquals(employee.getString(R.string.txt_select_all), ShadowToast.getTextOfLatestToast())
            // The field force plans Mirpur-10 Market for today and Pallabi for tomorrow, then looks up tomorrow.
            val token = server.signIn("ff1001", "ff1234")
            server.call("api/v1/market-visit/plan/create", """{"dhId":11,"lastDateOfVisit":"$today","routes":["101"]}""", token)
            server.call("api/v1/market-visit/plan/create", """{"dhId":11,"lastDateOfVisit":"$tomorrow","routes":["102"]}""", token)
            val screen = Robolectric.buildActivity(WelneNixPlansActivity::class.java).setup().get()
            waitFor { screen.dhId.takeIf { it.isNotEmpty() } } // the user's market, from the hierarchy
            pickDate(screen, tomorrow)
            waitFor { screen.visits.firstOrNull() }
            assertEquals(listOf("Pallabi"), screen.visits.map { it.route })
            assertEquals(screen.getString(R.string.planned_visit_txt) + " 1", screen.findViewById<TextView>(R.id.tvVisitCount).text.toString())
        } finally {
            server.stop()
        }
    }
}
