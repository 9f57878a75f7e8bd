/*
 * Checks how the alert details screen opens each alert's link. A deep link that an activity takes
 * is started. Otherwise the web link is started. When neither works, no activity starts and an
 * invalid-link message appears. It then reads the scenarios kept by the app's single LogRelay and
 * expects a displayed event for every alert and one click event.
 */
package com.taltelin.mobile.alerts.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.alerts.R
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.data.ImportantAlertLink
import com.taltelin.mobile.alerts.model.ImportantAlertScenario
import com.taltelin.telemetry.relay.LogRelay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportantAlertDetailsActivityTest {

    /**
     * The application whose telemeter is read at the end.
     */
    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()

    /**
     * Collects TextView texts depth-first in child order. Hidden views are included, because
     * visibility is not checked here.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLinkOpensItsDeepLinkElseItsWebLinkElseSaysTheLinkIsInvalid() {
        shadowOf(app).checkActivities(true) // a link that no activity takes fails, as on a device
        // The expected URIs below show that the link's second value is the web path and the third
        // is the deep-link path. The second alert's deep link and the third alert's link have no
        // activity that takes them, and the third has no web path.
        val alerts = listOf(
            ImportantAlert("Pickup closes early today", "STORE", ImportantAlertLink("See your cart", "cart", "cart/cart")),
            ImportantAlert("A new weekly ad", "PROMO", ImportantAlertLink("See the ad", "weeklyad", "nowhere/ad")),
            ImportantAlert("An old offer", "PROMO", ImportantAlertLink("See the offer", null, "nowhere/offer"))
        )
        // setup takes the activity to the resumed state, so the recycler has laid out its rows
        // before they are read.
        val activity = Robolectric.buildActivity(
            ImportantAlertDetailsActivity::class.java, ImportantAlertDetailsActivity.buildIntent(app, alerts)
        ).setup().get()
        // The app's R class is imported here, so the ids and the string below come from it.
        val recycler = activity.findViewById<RecyclerView>(R.id.important_alerts_recycler)!!
        // Row 0 shows the alert text, then its link text, in view order.
        assertEquals(listOf("Pickup closes early today", "See your cart"), texts(recycler.getChildAt(0)))
        // Taps the link view of the row at that child index. This needs the row to be laid out as
        // a child of the recycler.
        fun tap(row: Int) = recycler.getChildAt(row).findViewById<TextView>(R.id.important_alert_link)!!.performClick()

        // The first alert's deep-link path takes the banner scheme and resolves, so its deep link
        // is started.
        tap(0)
        assertEquals("metromarket://cart/cart", shadowOf(activity).nextStartedActivity.dataString)
        // The second alert's deep link resolves to no activity, so its web path is completed to a
        // site address and opened.
        tap(1)
        assertEquals("https://www.metromarket.net/weeklyad", shadowOf(activity).nextStartedActivity.dataString)
        // The third alert has no web path and its deep link resolves to nothing, so no activity
        // starts.
        tap(2)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Idling the main looper lets the error message post before the window's texts are
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.error_invalid_link)))

        // Keeps only ImportantAlertScenario data, as pairs of usage context and text, in the order
        // it was recorded.
        val sent = (app.component.telemeter().relays.single() as LogRelay).recorded.flatMap { it.facets }
            .filterIsInstance<BehavioralAnalyticsFacet.Scenario>().map { it.scenario }
            .filterIsInstance<ImportantAlertScenario>().map { it.usageContext.value to it.text }
        // Three displays come first, in list order, then one click for the alert whose web link
        // opened. The deep-link tap and the failed tap add no entry here.
        assertEquals(
            listOf(
                "alert displayed" to "Pickup closes early today", "alert displayed" to "A new weekly ad",
                "alert displayed" to "An old offer", "alert link clicked" to "See the ad"
            ),
            sent
        )
    }
}
