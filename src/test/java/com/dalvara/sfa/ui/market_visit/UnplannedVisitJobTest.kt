/*
 * Walks an employee through an unplanned visit starting at the hub screen, building each next
 * activity from the intent the previous one started. On the retailer search it first enters an
 * unknown number and waits for the not-found text. It then enters a known number and waits for the
 * retailer name to fill in. The same button then leads to the retail point screen, whose submit
 * opens the survey, which answerAndSubmit fills and submits. Finally it reads the backend's
 * private surveys field by reflection and checks that the stored survey names the retailer and the
 * unplanned type.
 */
package com.dalvara.sfa.ui.market_visit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvara.sfa.R
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point.RetailPointActivity
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailActivity
import com.dalvara.sfa.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** An employee's unplanned visit: an unknown EL number is refused; Shapla Telecom's number leads to its survey, stored as unplanned. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // every question row laid out
class UnplannedVisitJobTest {
    @Test
    fun knownRetailerLeadsToUnplannedSurvey() {
        val server = startBackend()
        try {
            prepareHost()
            // The token is not kept, because this flow reaches the backend only through the
            // screens.
            server.signIn("1900000201", "emp12345")
            val hub = Robolectric.buildActivity(WelneNixActivity::class.java).setup().get()
            hub.findViewById<View>(R.id.layoutUnplannedVisit).performClick()
            val search = Robolectric.buildActivity(OwnRetailActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
            val number = search.findViewById<EditText>(R.id.etElNumber)
            val button = search.findViewById<View>(R.id.btnSearch)
            number.setText("01811999999")
            button.performClick()
            // ifEmpty { null } keeps waitFor polling until the search result text has been set.
            assertEquals(search.getString(R.string.retailer_not_found), waitFor { search.findViewById<TextView>(R.id.tvSearchResult).text.toString().ifEmpty { null } })
            number.setText("01811000001")
            button.performClick()
            assertEquals("Shapla Telecom", waitFor { search.findViewById<EditText>(R.id.etRetailerName).text.toString().ifEmpty { null } })
            button.performClick() // now "next": the retail point, then its survey
            val point = Robolectric.buildActivity(RetailPointActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
            point.findViewById<View>(R.id.btnSubmit).performClick()
            val screen = Robolectric.buildActivity(WelneNixSurveyActivity::class.java, shadowOf(point).nextStartedActivity).setup().get()
            answerAndSubmit(screen)
            // surveys is a private field of StubServer, so it is read by reflection and checked
            // through its toString(), which must contain these JSON fields exactly as written.
            val held = StubServer::class.java.getDeclaredField("surveys").apply { isAccessible = true }.get(server).toString()
            assertTrue(held, held.contains("\"retailerEl\":\"01811000001\"") && held.contains("\"visitType\":\"UNPLANNED\""))
        } finally {
            // Clears sticky EventBus events the flow may have posted, so they cannot reach later
            // tests.
            EventBus.getDefault().removeAllStickyEvents()
            server.stop()
        }
    }
}
