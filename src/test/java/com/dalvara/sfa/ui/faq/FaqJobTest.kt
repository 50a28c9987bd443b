/*
 * Fetches the FAQ list from the local backend's API, opens the FAQ activity and compares the
 * screen with that list. The item count must equal the number of entries. The second card must
 * show the second entry's question, with its answer hidden until a tap shows it and a second tap
 * hides it again.
 */
package com.dalvara.sfa.ui.faq

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A logged-in seller opens the FAQ: one card per question of the backend, the answer opening and closing on a tap. */
@RunWith(RobolectricTestRunner::class)
class FaqJobTest {
    @Test
    fun questionsShowAndAnswerOpensOnTap() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            // Keeps the response's "data" array as JSON objects, whose order is expected to match
            // the adapter's positions.
            val faqs = JsonParser.parseString(server.call("api/v1/faq/all", token = token)).asJsonObject["data"].asJsonArray.map { it.asJsonObject }

            val screen = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
            val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // The adapter fills after its own request, so this waits for a non-zero count; an
            // empty FAQ list would never end the wait.
            assertEquals(faqs.size, waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } })
            // Uses position 1, so the backend must return at least two questions.
            val card = waitFor { rows.findViewHolderForAdapterPosition(1) }.itemView
            val answer = card.findViewById<TextView>(R.id.tvAnswer)
            assertEquals(faqs[1]["question"].asString, card.findViewById<TextView>(R.id.tvQuestion).text.toString())
            assertEquals(View.GONE, answer.visibility)
            card.performClick()
            assertEquals(View.VISIBLE, answer.visibility)
            assertEquals(faqs[1]["answer"].asString, answer.text.toString())
            card.performClick()
            assertEquals(View.GONE, answer.visibility)
        } finally {
            // Stops the backend even after a failed assertion.
            server.stop()
        }
    }
}
