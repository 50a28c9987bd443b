/*
 * Logs in as an own field-force user and uploads one shop photo from the trade-visibility screen.
 * Robolectric starts no real activities, so each permission request and the camera are answered
 * with receiveResult on the intent the screen last started. The location is fed through the shadow
 * LocationManager. The upload is checked on the server by reading its private shopVisits list
 * through reflection.
 */
package com.dalvara.sfa.ui.trade_visibility

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import com.dalvara.sfa.R
import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData
import com.dalvara.sfa.waitFor
import dialog.SuccessDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** On a visit the own field force photographs a shop (one slot) and uploads it; the stand-in stores the image. */
@RunWith(RobolectricTestRunner::class)
class TradeVisibilityJobTest {
    @Test
    fun ownFieldForceUploadsShopPhotos() {
        val server = startBackend()
        try {
            val app = prepareHost()
            // Location on and allowed; a camera app present.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val lm = app.getSystemService(LocationManager::class.java)
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // Makes the image-capture intent resolve to an app; its package and class names are
            // arbitrary.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.media.action.IMAGE_CAPTURE"),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "cam"; name = "cam.Camera" } })
            // Signs in with own field-force credentials instead of signIn's defaults.
            val token = server.signIn("ff1001", "ff1234")

            val intent = Intent(app, TradeVisibilityActivity::class.java)
                .putExtra("RETAILER_DATA", RetailerData("01811000001", "Shapla Telecom", "Mirpur-10 Market", false))
            val screen = Robolectric.buildActivity(TradeVisibilityActivity::class.java, intent).setup().get()
            // The location permission screen opens at once: granted, the fix arrives.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            // The location goes to the activity's own LocationManager, and waitFor holds until the
            // screen has stored a latitude.
            shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.8; longitude = 90.4; time = 1_700_000_000_000 })
            waitFor { screen.latitude }
            // Tap the left-outside slot, grant the camera; the camera leaves a picture where the app asked.
            screen.findViewById<android.view.View>(R.id.leftOutsideImage).performClick()
            // This result answers the camera permission request. Only then does the screen start
            // the capture intent that is read next, which must carry the IMAGE_CAPTURE action.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            val camera = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals("android.media.action.IMAGE_CAPTURE", camera.action)
            // Writes a real 40x30 PNG where the screen asked the camera to save, because the
            // capture result comes back with no data.
            File(screen.currentImagePath).outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
            waitFor { screen.retailerImageMap.takeIf { it.isNotEmpty() } }
            screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
            val done = waitFor { screen.supportFragmentManager.findFragmentByTag("successDialog") as SuccessDialog? }
            assertEquals(screen.getString(R.string.ret_img_sub_suc_msg), done.message)
            // shopVisits is private, so it is read through reflection. Its toString is the JSON of
            // the stored visits, and it also serves as the failure message below.
            val held = StubServer::class.java.getDeclaredField("shopVisits").apply { isAccessible = true }.get(server).toString()
            assertTrue(held, held.contains("\"outsideLeft\"") && held.contains("\"retailerMsisdn\":\"01811000001\""))
        } finally {
            // Removes sticky events so none carry over to other tests in this JVM.
            EventBus.getDefault().removeAllStickyEvents()
            server.stop()
        }
    }
}
