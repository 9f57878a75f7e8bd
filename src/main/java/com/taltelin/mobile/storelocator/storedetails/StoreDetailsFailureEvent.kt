/*
 * Telemetry failure event reporting that store details could not load, marked as an internal
 * error.
 */
package com.taltelin.mobile.storelocator.storedetails

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

/**
 * [Failure] [Event] to signal that the store details failed to load.
 */
data class StoreDetailsFailureEvent(
    private val launchErrorMessage: String,
    private val locationId: String?
) : Event {
    /**
     * Any non-null locationId, such as "42", replaces the message with "…locationId: 42"; only a
     * null id keeps launchErrorMessage.
     */
    override val description: String =
        locationId?.let { "Unable to load store details for locationId: $locationId" }
            ?: launchErrorMessage
    /**
     * Failure repeats the chosen description.
     */
    override val facets: List<Facet> = listOf(Significance.INTERNAL_ERROR, Failure(description))
}
