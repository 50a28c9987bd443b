package com.dalvara.sfa

import android.app.Application
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.os.Looper
import app.api.RetrofitProvider
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.LoginResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.time.Duration

/**
 * What a device has and Robolectric lacks: a package signature, an ANDROID_ID and a network with internet; and a
 * FileProvider that holds no earlier test's photo folder (its path cache outlives a test in this JVM).
 * Returns the application.
 */
fun prepareHost(): Application {
    val app = RuntimeEnvironment.getApplication()
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b"))
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0a0b0c0d")
    val cm = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
    return app
}

/** Starts the stand-in backend on a free port of this machine and points the app's base URL and Retrofit clients at it. */
fun startBackend(): StubServer = StubServer.start(0).also {
    System.setProperty("sfa.api.base_url", it.baseUrl())
    RetrofitProvider.retrofitClient = null // built for this server (earlier tests in this JVM may have built one)
    RetrofitProvider.multipartRetrofitClient = null
}

/** A plain call to the stand-in backend (a body makes it a JSON POST); returns the response text. */
fun StubServer.call(path: String, body: String? = null, token: String? = null): String {
    val b = Request.Builder().url(baseUrl() + path)
    token?.let { b.header("Authorization", it) }
    body?.let { b.post(it.toRequestBody("application/json".toMediaType())) }
    return OkHttpClient().newCall(b.build()).execute().body.string()
}

/** Logs the user in at the stand-in and holds the session as the login screen does; returns the access token. */
fun StubServer.signIn(user: String = "1800000101", password: String = "dsr123"): String {
    val login = Gson().fromJson(JsonParser.parseString(call("api/v1/session/create", """{"username":"$user","password":"$password"}"""))
        .asJsonObject["data"], LoginResponse::class.java)
    AppManager.getInstance().session.apply {
        accessToken = login.accessToken!!; msisdn = login.msisdn!!; name = login.name!!; userType = login.userType!!
        switchData = login.switch; currentMsisdn = login.msisdn!!; login.brand?.let { currentBrand = it }; isLoggedIn = true
    }
    return login.accessToken!!
}

/** Runs the main looper until what() gives a value (15 s at most). */
fun <T> waitFor(what: () -> T?): T {
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        what()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
