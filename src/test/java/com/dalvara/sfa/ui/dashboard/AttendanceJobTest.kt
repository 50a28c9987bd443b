package com.dalvara.sfa.ui.dashboard

import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.DataResource
import app.api.ResponseStatus
import app.util.ViewUtils
import com.dalvara.sfa.R
import com.dalvara.sfa.ui.mtd_report.MergeCoMtdReportActivity
import com.facemarshal.robi.sdk.FaceAttendanceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A logged-in seller taps Attendance on the home tab; the face check's result is saved and the MTD report's face match follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AttendanceJobTest {
    @Test
    fun faceAttendanceIsSavedAndTheReportsFaceMatchFollows() {
        val server = startBackend()
        try {
            prepareHost()
            server.signIn()
            val faceMatch = {
                val report = Robolectric.buildActivity(MergeCoMtdReportActivity::class.java).setup().get()
                waitFor { report.findViewById<TextView>(R.id.tvFaceReportValue)?.text?.toString()?.ifEmpty { null } }
            }
            assertEquals(ViewUtils.format(0.0) + "%", faceMatch())

            val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
            val menu = home.findViewById<RecyclerView>(R.id.rvQuickLinks)
            (0 until menu.childCount).map { menu.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvQuickLinks).text == home.getString(R.string.menu_title_attendence) }.performClick()
            // The face check opens for the seller's number and hands its result back to the dashboard.
            val started = shadowOf(home).nextStartedActivityForResult
            assertEquals(FaceAttendanceActivity::class.java.name, started.intent.component!!.className)
            assertEquals("+88001800000101", started.intent.getStringExtra("accountMobileNo"))
            val face = Robolectric.buildActivity(FaceAttendanceActivity::class.java, started.intent).setup().get()
            shadowOf(home).receiveResult(started.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
            waitFor { (home.viewModel.dashboardData.value.value as? DataResource<*>)?.takeIf { it.status == ResponseStatus.SUCCESS } }

            // The matched attendance is the month's only one: the report's face match reads 100%.
            assertEquals(ViewUtils.format(100.0) + "%", faceMatch())
        } finally {
            server.stop()
        }
    }
}
