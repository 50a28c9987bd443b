package com.dalvara.sfa.ui.profile

import com.dalvara.sfa.prepareHost
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import app.api.RetrofitProvider
import com.dalvara.sfa.R
import com.dalvara.sfa.application.AppManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** A logged-in seller sees the profile, picks and crops a new photo, saves it; the stand-in then holds that image. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
    private val http = OkHttpClient()
    private lateinit var base: String

    private fun call(path: String, body: String? = null, token: String? = null): String {
        val b = Request.Builder().url(base + path)
        token?.let { b.header("Authorization", it) }
        body?.let { b.post(it.toRequestBody("application/json".toMediaType())) }
        return http.newCall(b.build()).execute().body!!.string()
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun profileShowsAndPhotoUploads() {
        val server = StubServer.start(0)
        base = server.baseUrl()
        System.setProperty("sfa.api.base_url", server.baseUrl())
        RetrofitProvider.retrofitClient = null // built for this server (earlier tests in this JVM may have built one)
        RetrofitProvider.multipartRetrofitClient = null
        try {
            val app = prepareHost()
            val token = Regex("\"accessToken\"\\s*:\\s*\"(\\w+)\"").find(
                call("api/v1/session/create", """{"username":"1800000101","password":"dsr123"}"""))!!.groupValues[1]
            AppManager.getInstance().session.apply { accessToken = token; currentMsisdn = "01800000101"; msisdn = "01800000101"; userType = "DSR" }
            val imagePath = { Regex("\"imagePath\"\\s*:\\s*\"([^\"]+)\"").find(call("api/v1/profile", token = token))?.groupValues?.get(1) }

            assertEquals(null, imagePath())
            val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
            assertEquals("01800000101", waitFor { text(R.id.etPersonalContact).ifEmpty { null } })
            assertEquals("01800000101", text(R.id.etElNo))
            assertTrue(text(R.id.etName).isNotEmpty())
            assertEquals("Mirpur", text(R.id.etArea))

            // Pick a photo from the gallery, then crop it: the crop screen hands back the cropped image's Uri.
            val photo = File(app.cacheDir, "cropped.jpg").apply {
                outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            screen.findViewById<View>(R.id.imageViewProfile).performClick()
            val pick = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val crop = shadowOf(screen).nextStartedActivityForResult
            assertEquals(CropActivity::class.java.name, crop.intent.component!!.className)
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            shadowOf(Looper.getMainLooper()).idle()

            screen.findViewById<View>(R.id.btnEditProfile).performClick()
            val stored = waitFor { imagePath() }
            val bytes = http.newCall(Request.Builder().url(base + stored.removePrefix("/")).build()).execute().body!!.bytes()
            assertTrue(bytes.isNotEmpty())
            assertEquals("Profile Image Saved Successfully", waitFor { ShadowToast.getTextOfLatestToast() })
            // Reopened, the profile shows the saved photo from the backend, not the placeholder.
            val avatar = Robolectric.buildActivity(ProfileActivity::class.java).setup().get().findViewById<ImageView>(R.id.imageViewProfile)
            waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width == 64 } }
        } finally {
            server.stop()
        }
    }
}
