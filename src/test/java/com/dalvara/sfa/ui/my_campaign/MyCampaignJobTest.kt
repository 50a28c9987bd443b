/*
 * Reads the campaign groups from the backend API and flattens them in the order weekly, monthly,
 * quarterly, then special. The campaign list must hold the same campaigns in that same order. For
 * each card it checks the type and the "start - end" date text. It then waits for the banner to
 * become a bitmap more than three times as wide as it is tall, which tells the fetched banner
 * apart from the square placeholder.
 */
package com.dalvara.sfa.ui.my_campaign

import com.dalvara.sfa.call
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvara.sfa.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A logged-in seller opens My Campaign: the backend's weekly, monthly and quarterly campaigns in that order, each with its banner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // every campaign card laid out
class MyCampaignJobTest {
    @Test
    fun campaignsShowWithTheirDatesAndBanners() {
        val server = startBackend()
        try {
            prepareHost()
            val token = server.signIn()
            val groups = JsonParser.parseString(server.call("api/v1/campaign/all", token = token)).asJsonObject["data"].asJsonObject
            // All four group keys must be present, or reading the missing group fails the test.
            val held = listOf("weeklies", "monthlies", "quarterlies", "specials").flatMap { groups[it].asJsonArray.map { c -> c.asJsonObject } }

            val screen = Robolectric.buildActivity(MyCampaignActivity::class.java).setup().get()
            val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // The adapter's count must equal the total across all four groups.
            assertEquals(held.size, waitFor { rows.adapter?.itemCount?.takeIf { it > 0 } })
            for ((i, c) in held.withIndex()) {
                // Each position is waited for in turn; the qualifier's height is meant to let
                // every card be laid out.
                val card = waitFor { rows.findViewHolderForAdapterPosition(i) }.itemView
                assertEquals(c["type"].asString, card.findViewById<TextView>(R.id.tvCampaignType).text.toString())
                // The date text must be the start date, a spaced hyphen, then the end date.
                assertEquals(c["startDate"].asString + " - " + c["endDate"].asString, card.findViewById<TextView>(R.id.tvCampaignDate).text.toString())
                // The banner (a wide image) is fetched from the backend and replaces the square placeholder.
                waitFor { (card.findViewById<ImageView>(R.id.ivCampaignBanner).drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width > 3 * it.height } }
            }
        } finally {
            // Stops the backend even after a failed assertion.
            server.stop()
        }
    }
}
