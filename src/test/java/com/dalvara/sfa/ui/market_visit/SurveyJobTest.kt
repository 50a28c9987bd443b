package com.dalvara.sfa.ui.market_visit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.market_visit.market_visit_survey.RetailerRouteDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity
import com.dalvara.sfa.waitFor
import com.facemarshal.robi.retail.sdk.RetailVisit
import dialog.SuccessDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate

/** The own field force answers a retailer's survey on a planned visit (two options, a photo, a remark) and submits; the stand-in stores it and marks the plan visited. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // every question row laid out
class SurveyJobTest {
    @Test
    fun ownFieldForceSubmitsSurvey() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn("ff1001", "ff1234")
            val today = LocalDate.now().toString()
            server.call("api/v1/market-visit/plan/create", """{"dhId":11,"lastDateOfVisit":"$today","routes":["101"]}""", token)
            val planId = Regex("\"planId\"\\s*:\\s*(\\d+)").find(server.call("api/v1/market-visit/own-plans?date=$today", token = token))!!.groupValues[1]

            val intent = Intent(app, WelneNixSurveyActivity::class.java)
                .putExtra("SURVEY_RETAILER_DATA", WelneNixRetailerDataModel(501, "Shapla Telecom", "01811000001", "RT-0501", "388E3C", "388E3C", false, false, false, 0.0, 0.0, false))
                .putExtra("RETAIL_ROUTE_DATA", RetailerRouteDataModel(today, "Planner", "Rahim Uddin", "Mirpur-10 Market", "01700000301"))
                .putExtra("PLAN_ID_MARKET_VISIT", planId)
            val screen = Robolectric.buildActivity(WelneNixSurveyActivity::class.java, intent).setup().get()
            val done = answerAndSubmit(screen)
            assertEquals("Survey submitted with 1 image(s)", done.message)
            val plans = server.call("api/v1/market-visit/own-plans?date=$today", token = token)
            assertTrue(plans, plans.contains("\"visitStatus\":\"Visited\""))
        } finally {
            EventBus.getDefault().removeAllStickyEvents()
            server.stop()
        }
    }
}

/** Answers the survey's four questions (two options, a photo from the camera, a remark), then submits through the face-matched visit; gives the success dialog. */
internal fun answerAndSubmit(screen: WelneNixSurveyActivity): SuccessDialog {
    val rv = screen.findViewById<RecyclerView>(R.id.rvQuestions)
    fun row(i: Int) = waitFor { rv.findViewHolderForAdapterPosition(i) }.itemView
    // Options: "Yes" to the signboard, "Airtel" for the brands; a remark in words.
    row(0).findViewById<View>(R.id.rb_first).performClick()
    row(1).findViewById<View>(R.id.rb_second).performClick()
    row(3).findViewById<EditText>(R.id.et_answer).setText("Rack is full")
    // Photo: tap the image slot, grant the camera, the camera leaves a picture where the app asked.
    val slots = row(2).findViewById<RecyclerView>(R.id.rvImage)
    waitFor { slots.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.ivImage).performClick()
    val ask = shadowOf(screen).nextStartedActivityForResult.intent
    shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null)
    val camera = shadowOf(screen).nextStartedActivityForResult.intent
    assertEquals("android.media.action.IMAGE_CAPTURE", camera.action)
    File(screen.capturedImagePath).outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
    waitFor { screen.questions[2].isAnswered.takeIf { it } }
    assertEquals(screen.getString(R.string.remaining_txt) + " 0", screen.findViewById<android.widget.TextView>(R.id.tvRemaining).text.toString())
    // Submit: the face-matched visit runs, then the answers go up.
    screen.findViewById<View>(R.id.btnSubmit).performClick()
    val visit = shadowOf(screen).nextStartedActivityForResult.intent
    shadowOf(screen).receiveResult(visit, Activity.RESULT_OK, Intent().putExtra("visitData",
        RetailVisit.visitDataJson(visit.getStringExtra(RetailVisit.EXTRA_DSR_MSISDN), visit.getStringExtra(RetailVisit.EXTRA_RETAILER_MSISDN))))
    return waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
}
