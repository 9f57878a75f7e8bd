package com.taltelin.telemetry.relay

import android.util.Log
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps every recorded event, in order, and writes it to the log at its highest significance
 * (informational when it gives none). Writing the facets builds their analytics data, so that is
 * done as the event is recorded.
 */
class LogRelay : Relay {

    private val records = CopyOnWriteArrayList<Recorded>()

    val recorded: List<Recorded>
        get() = records

    override fun relay(event: Event, facets: List<Facet>) {
        records.add(Recorded(event, facets))
        val significance = facets.filterIsInstance<Significance>().maxOrNull() ?: Significance.INFORMATIONAL
        val throwable = (event as? LogEvent)?.throwable
        Log.println(
            significance.priority,
            TAG,
            "${event.description} $facets" + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        )
    }

    data class Recorded(val event: Event, val facets: List<Facet>)

    private companion object {
        const val TAG = "Telemetry"
    }
}
