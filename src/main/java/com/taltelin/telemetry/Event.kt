package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet

/**
 * Something that happened in the app, recorded through the [Telemeter]. Its facets tell the
 * relays what it is: how significant, a failure, the analytics data it carries.
 */
interface Event {
    /**
     * What happened, in words; events that give none are described by their class name.
     */
    val description: String
        get() = javaClass.simpleName

    val facets: List<Facet>
}
