package com.taltelin.telemetry

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.relay.Relay
import com.taltelin.telemetry.relay.e

/**
 * The app's one telemeter: every event recorded here is handed, with its facets, to each relay
 * in order.
 */
class Telemeter(vararg relays: Relay) {

    val relays: List<Relay> = relays.toList()

    /**
     * The event's own facets come first, then the [facets] the caller adds for this recording.
     */
    fun record(event: Event, facets: List<Facet> = emptyList()) {
        val allFacets = event.facets + facets
        relays.forEach { it.relay(event, allFacets) }
    }
}

/**
 * Records a caught throwable as an error, under its class name.
 */
fun Telemeter.recordThrowable(throwable: Throwable) =
    e(throwable.javaClass.simpleName, throwable.message ?: throwable.toString(), throwable)

/**
 * Records a legacy usage-analytics scenario on its own, as an event with the one scenario facet.
 */
fun Telemeter.recordScenario(scenario: Scenario) = record(ScenarioEvent(scenario))

private class ScenarioEvent(scenario: Scenario) : Event {
    override val description: String = "Scenario ${scenario.javaClass.simpleName}"
    override val facets: List<Facet> = listOf(BehavioralAnalyticsFacet.Scenario { scenario })
}
