/*
 * Checks the profile screen against a local backend: its fields are filled from the signed-in
 * seller's profile, and a new photo goes through gallery pick, crop and save. The test plays both
 * external screens by popping each started intent and answering with the file Uri of a 64×64 JPEG
 * it wrote into the cache dir. After saving, it polls the backend profile for an imagePath,
 * downloads that path from the server, and expects non-empty bytes and a success toast. Finally it
 * reopens the screen and waits for a 64-pixel-wide bitmap.
 */
package com.dalvara.sfa.ui.profile

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import com.dalvara.sfa.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A logged-in seller sees the profile, picks and crops a new photo, saves it; the stand-in then holds that image. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    @Test
    fun profileShowsAndPhotoUploads() {
        val server = startBackend()
        try {
            val app = prepareHost()
            val token = server.signIn()
            // Takes the first quoted string value of "imagePath" from the profile JSON; it yields
            // null when the key is absent or its value is not a quoted string.
            val imagePath = { Regex("\"imagePath\"\\s*:\\s*\"([^\"]+)\"").find(server.call("api/v1/profile", token = token))?.groupValues?.get(1) }

            // Precondition: with an image already stored, the later waitFor could return an old
            // path.
            assertEquals(null, imagePath())
            val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
            // ifEmpty turns the empty field into null, so waitFor retries until the profile has
            // loaded; the other fields are read once after that.
            assertEquals("01800000101", waitFor { text(R.id.etPersonalContact).ifEmpty { null } })
            assertEquals("01800000101", text(R.id.etElNo))
            assertTrue(text(R.id.etName).isNotEmpty())
            assertEquals("Mirpur", text(R.id.etArea))

            // Pick a photo from the gallery, then crop it: the crop screen hands back the cropped image's Uri.
            val photo = File(app.cacheDir, "cropped.jpg").apply {
                // The 64-pixel width is what the final check looks for to tell this image apart
                // from anything else shown.
                outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            screen.findViewById<View>(R.id.imageViewProfile).performClick()
            val pick = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // A RESULT_OK with a file Uri makes the screen start its crop step next, which the
            // following assertion checks.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val crop = shadowOf(screen).nextStartedActivityForResult
            assertEquals(CropActivity::class.java.name, crop.intent.component!!.className)
            // The same file comes back as the cropped result; no real cropping runs.
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            // Drains work posted to the main looper by the result handling before the save is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle()

            screen.findViewById<View>(R.id.btnEditProfile).performClick()
            // The upload runs asynchronously, so the test polls the backend until a path appears.
            val stored = waitFor { imagePath() }
            // The path is appended directly to baseUrl(), so a leading slash is removed to avoid a
            // doubled separator.
            val bytes = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + stored.removePrefix("/")).build()).execute().body!!.bytes()
            assertTrue(bytes.isNotEmpty())
            assertEquals("Profile Image Saved Successfully", waitFor { ShadowToast.getTextOfLatestToast() })
            // Reopened, the profile shows the saved photo from the backend, not the placeholder.
            val avatar = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().findViewById<ImageView>(R.id.imageViewProfile)
            // A drawable that is not a BitmapDrawable yields null, so polling continues until a
            // bitmap 64 pixels wide is set.
            waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width == 64 } }
        } finally {
            server.stop()
        }
    }
}
