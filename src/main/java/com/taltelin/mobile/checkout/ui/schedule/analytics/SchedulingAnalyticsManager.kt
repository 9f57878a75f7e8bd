/*
 * Turns scheduling actions into telemetry: each fire method builds a SchedulingEvent whose
 * description names the ZIP or store, and records it on the Telemeter.
 */
package com.taltelin.mobile.checkout.ui.schedule.analytics

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Significance
import javax.inject.Inject

/**
 * Records what the customer does while scheduling.
 */
class SchedulingAnalyticsManager @Inject constructor(private val telemeter: Telemeter) {

    fun fireSearchStores(zip: String) {
        telemeter.record(SchedulingEvent("Searched stores for $zip"))
    }

    fun fireContinue(locationId: String) {
        telemeter.record(SchedulingEvent("Continued to create order with store $locationId"))
    }

    /**
     * Every event carries only the INFORMATIONAL significance facet.
     */
    private class SchedulingEvent(override val description: String) : Event {
        override val facets = listOf(Significance.INFORMATIONAL)
    }
}
