/*
 * Runs a Trade Visibility submission for a shop outside the retail list and then inspects what the
 * backend kept. Robolectric setup grants fine location, enables GPS and registers an activity for
 * image capture so the screen's intents resolve. The flow goes from RetailSelectionActivity to the
 * OtherRetailActivity form and then to TradeVisibilityActivity. There the test answers the
 * permission requests, injects a location fix, writes a PNG at the path the screen chose for the
 * camera and returns RESULT_OK. After submitting, it reads the server's private shopVisits field
 * by reflection, and the finally block clears EventBus sticky events as well as stopping the
 * server.
 */
package com.dalvara.sfa.ui.retail_selection.other_retail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import com.dalvara.sfa.R
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.retail_selection.RetailSelectionActivity
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity
import com.dalvara.sfa.waitFor
import dialog.SuccessDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** An employee photographs another company's shop (Trade Visibility, Other retail: shop name, landmark, mobile); the stand-in stores the photo with the shop's name and landmark. */
@RunWith(RobolectricTestRunner::class)
class OtherRetailTradeVisibilityJobTest {
    @Test
    fun otherRetailerPhotosStoredWithShopName() {
        val server = startBackend()
        try {
            val app = prepareHost()
            // Location on and allowed; a camera app present.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // Registers a handler for the capture action, so resolving that intent finds an
            // activity; any package and class name will do.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.media.action.IMAGE_CAPTURE"),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "cam"; name = "cam.Camera" } })
            // Signs in as a specific employee account instead of the default one used elsewhere.
            server.signIn("1900000201", "emp12345")

            val pick = Robolectric.buildActivity(RetailSelectionActivity::class.java).setup().get()
            pick.findViewById<View>(R.id.tvOtherRetail).performClick()
            val other = Robolectric.buildActivity(OtherRetailActivity::class.java, shadowOf(pick).nextStartedActivity).setup().get()
            val go = other.findViewById<View>(R.id.searchBtn)
            other.findViewById<EditText>(R.id.etShop).setText("Rahman Store")
            assertFalse(go.isEnabled) // the landmark is wanted too
            other.findViewById<EditText>(R.id.etLand).setText("Near Mirpur-10 mosque")
            other.findViewById<EditText>(R.id.etMblNum).setText("01611000099")
            // The button is enabled only once the shop name, landmark and mobile number are all
            // filled.
            assertTrue(go.isEnabled)
            go.performClick()
            val screen = Robolectric.buildActivity(TradeVisibilityActivity::class.java, shadowOf(other).nextStartedActivity).setup().get()
            // The location permission screen opens at once: granted, the fix arrives.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            // A fixed GPS fix, with coordinates and time set explicitly, is pushed through the
            // shadow location manager.
            shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.8; longitude = 90.4; time = 1_700_000_000_000 })
            // Polls until the screen's latitude is set, which shows the fix was received.
            waitFor { screen.latitude }
            // Photo of the inside left: grant the camera; the camera leaves a picture where the app asked.
            screen.findViewById<View>(R.id.leftInsideImage).performClick()
            // The first result answers the camera permission request; only after that does the
            // screen start the capture intent read next.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            val camera = shadowOf(screen).nextStartedActivityForResult.intent
            // The screen chose currentImagePath before starting the camera; writing a 40×30 PNG
            // there imitates what a camera app leaves behind.
            File(screen.currentImagePath).outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
            // Becomes non-empty once the capture result has been processed into the image map.
            waitFor { screen.retailerImageMap.takeIf { it.isNotEmpty() } }
            screen.findViewById<View>(R.id.btnSubmit).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals(screen.getString(R.string.ret_img_sub_suc_msg), done.message)
            // StubServer's shopVisits field is private, so it is read by reflection and searched
            // as a string.
            val held = StubServer::class.java.getDeclaredField("shopVisits").apply { isAccessible = true }.get(server).toString()
            // The stored text is the assertion message so that a failure prints it; the checks
            // cover the photo slot, the non-Robi flag and the typed shop name and landmark.
            assertTrue(held, held.contains("\"insideLeft\"") && held.contains("\"robiRetail\":\"false\"")
                && held.contains("\"retailerName\":\"Rahman Store\"") && held.contains("\"landmark\":\"Near Mirpur-10 mosque\""))
        } finally {
            // Sticky events stay on the default EventBus across tests in the same process, so they
            // are cleared here.
            EventBus.getDefault().removeAllStickyEvents()
            server.stop()
        }
    }
}
