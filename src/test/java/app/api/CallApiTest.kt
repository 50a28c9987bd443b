/*
 * Runs callApi against a real Retrofit ApiService that talks to a local MockWebServer, and checks
 * how callApi turns three outcomes into one response object: a 200 with a JSON body, a 400 whose
 * body lists error messages, and a server that cannot be reached.
 */
package app.api

import api.ApiService
import app.util.callApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CallApiTest {
    /**
     * The server is started while the object is built, so its URL already exists when the Retrofit
     * builder below reads it.
     */
    private val server = MockWebServer().apply { start() }

    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    @After
    fun stop() = server.close()

    /**
     * A null response closes the server before the call, so the connection fails; otherwise
     * exactly one queued response answers the call.
     */
    private fun logout(response: MockResponse?) = runBlocking {
        if (response == null) server.close() else server.enqueue(response)
        callApi(Dispatchers.IO) { api.logout() }
    }

    @Test
    fun successCarriesTheBody() {
        val res = logout(MockResponse.Builder().body("""{"data":"bye","success":true}""").build())
        assertEquals(ResponseStatus.SUCCESS, res.status)
        assertEquals("bye", res.data?.result)
    }

    @Test
    fun serverErrorCarriesCodeAndMessage() {
        // The 400 body carries an errorMessages list, and the test expects its first message to
        // become res.message along with the HTTP code.
        val res = logout(MockResponse.Builder().code(400).body("""{"errorMessages":[{"message":"Wrong PIN"}]}""").build())
        assertEquals(ResponseStatus.ERROR, res.status)
        assertEquals(ErrorType.SERVER_ERROR_CUSTOM_MESSAGE, res.errorType)
        assertEquals(400, res.code)
        assertEquals("Wrong PIN", res.message)
    }

    @Test
    fun noServerMeansNoNetwork() {
        // With no server to reach, the expected error type is NO_NETWORK rather than a server
        // error.
        val res = logout(null)
        assertEquals(ResponseStatus.ERROR, res.status)
        assertEquals(ErrorType.NO_NETWORK, res.errorType)
    }
}
