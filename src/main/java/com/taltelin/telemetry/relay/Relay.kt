package com.taltelin.telemetry.relay

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Takes each event the [com.taltelin.telemetry.Telemeter] records, with all its facets.
 */
interface Relay {
    fun relay(event: Event, facets: List<Facet>)
}
