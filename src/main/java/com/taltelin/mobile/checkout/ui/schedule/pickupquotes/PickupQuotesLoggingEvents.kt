package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Significance

class PickupQuotesLoggingEvents {
    /**
     * Logged when a store list response is received.
     *
     * @property locationIds location ids for the stores in the store list
     * @property service which service responded
     */
    data class StoreListEvent(
        private val locationIds: List<String>,
        private val service: SERVICE
    ) : Event {
        /**
         * Combines the service's display name with the list's default toString, so QUOTES with ids
         * a and b logs "Quotes returned [a, b]".
         */
        override val description: String = "${service.service} returned $locationIds"
        override val facets = listOf(Significance.INFORMATIONAL)
    }

    /**
     * Service responses to track.
     *
     * @property service service name
     */
    enum class SERVICE(val service: String) {
        MODALITY("Modality options"),
        QUOTES("Quotes")
    }
}
