/*
 * Checks the two OkHttp interceptors against a local MockWebServer: the headers they add to
 * outgoing requests, how they treat a multipart body and a redirect to another host, the
 * Cache-Control they put on responses, and what a 401 does to the app's session. The session comes
 * from the AppManager singleton, so values one test sets stay for the next.
 */
package app.api

import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.ui.auth.login.LoginActivity
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterceptorTest {
    /**
     * Started at construction, so server.url can be called in every test without a setup step.
     */
    private val server = MockWebServer().apply { start() }
    private val session = AppManager.instance.session

    @After
    fun stop() = server.close()

    /**
     * A network interceptor runs once for each request actually sent, including every redirect
     * hop, and sees real request headers. An application interceptor runs once per call and sees
     * only the final response. The flag picks which of the two the test exercises.
     */
    private fun call(interceptor: Interceptor, network: Boolean, response: MockResponse): Response {
        server.enqueue(response)
        val client = OkHttpClient.Builder().apply {
            if (network) addNetworkInterceptor(interceptor) else addInterceptor(interceptor)
        }.build()
        return client.newCall(Request.Builder().url(server.url("/api/v1/profile")).build()).execute()
    }

    @Test
    fun jsonHeadersCarryTheSession() {
        session.accessToken = "token-1"
        session.currentMsisdn = "01800000001"
        // takeRequest returns what the server received, so these assertions check the headers that
        // went over the wire, not the Request object.
        call(HeaderCacheInterceptor(0), true, MockResponse()).close()
        val headers = server.takeRequest().headers
        assertEquals("application/json;versions=1", headers["Accept"])
        assertEquals("token-1", headers["Authorization"])
        assertEquals("bn", headers["Accept-Language"])
        assertEquals("01800000001", headers["X-Current-Msisdn"])
        assertEquals("1020", headers["X-App-Version"])
        // values is used instead of a single lookup because Content-Type may be sent more than
        // once, and the test only needs application/json to be among them.
        assertTrue(headers.values("Content-Type").contains("application/json"))
    }

    @Test
    fun multipartHeadersSayMultipart() {
        call(MultipartAuthInterceptor(0), true, MockResponse()).close()
        assertTrue(server.takeRequest().headers.values("Content-Type").contains("multipart/form-data"))
    }

    @Test
    fun multipartUploadKeepsItsBoundary() {
        server.enqueue(MockResponse())
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", "photo").build()
        OkHttpClient.Builder().addNetworkInterceptor(MultipartAuthInterceptor(0)).build()
            .newCall(Request.Builder().url(server.url("/api/v1/profile/image")).post(body).build()).execute().close()
        // A multipart body brings its own Content-Type with a boundary. The list must hold exactly
        // that one value, so the interceptor must neither add a second one nor replace it.
        assertEquals(listOf(body.contentType().toString()), server.takeRequest().headers.values("Content-Type"))
    }

    @Test
    fun redirectToAnotherServerCarriesNoToken() {
        session.accessToken = "token-1"
        MockWebServer().use { other ->
            other.start()
            other.enqueue(MockResponse())
            // OkHttp follows the 302 to the second server, and the network interceptor runs on
            // both hops. The first hop must carry the token and the other host must receive none.
            call(HeaderCacheInterceptor(0), true, MockResponse.Builder().code(302).addHeader("Location", other.url("/file")).build()).close()
            assertEquals("token-1", server.takeRequest().headers["Authorization"])
            assertNull(other.takeRequest().headers["Authorization"])
        }
    }

    @Test
    fun missingCacheControlBecomesTenSeconds() {
        // The queued response has no Cache-Control header, so the expected value is the one the
        // interceptor supplies.
        call(HeaderCacheInterceptor(1), false, MockResponse()).use {
            assertEquals("public, max-age=10", it.header("Cache-Control"))
        }
    }

    @Test
    fun unauthorizedLogsOutAndOpensLogin() {
        session.isLoggedIn = true
        // The caller still gets the 401 response itself. The logout and the login screen are side
        // effects checked below.
        call(MultipartAuthInterceptor(1), false, MockResponse.Builder().code(401).build()).use {
            assertEquals(401, it.code)
        }
        assertFalse(session.isLoggedIn)
        // nextStartedActivity removes the intent it returns, so each started activity can be
        // checked only once.
        val intent = shadowOf(AppManager.instance).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("IS_AUTH_ERROR", false))
    }

    @Test
    fun otherErrorsLeaveTheSession() {
        session.isLoggedIn = true
        call(MultipartAuthInterceptor(1), false, MockResponse.Builder().code(500).build()).close()
        assertTrue(session.isLoggedIn)
        // A 500 must neither clear isLoggedIn nor start any activity.
        assertNull(shadowOf(AppManager.instance).nextStartedActivity)
    }
}
