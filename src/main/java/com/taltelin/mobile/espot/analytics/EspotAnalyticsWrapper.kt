/*
 * Turns espot taps and impressions into telemetry events. Each public method records one
 * EspotEvent whose description is "Espot <id> <what>" and whose single facet carries the analytics
 * scenario. Taps use EspotClick, while shown and seen both go through impression with
 * MakeAGoodImpressionScenario.
 */
package com.taltelin.mobile.espot.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionScenario
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/** Records what happens to an espot: shown, tapped, and how long it was seen. */
class EspotAnalyticsWrapper @Inject constructor(private val telemeter: Telemeter) {

    fun sendEspotClickAnalytics(
        eSpot: Espot,
        pageName: AppPageName,
        componentName: EspotClick.ComponentName,
        usageContext: EspotClick.UsageContext
    ) = telemeter.record(EspotEvent(eSpot, "tapped", BehavioralAnalyticsFacet { EspotClick(componentName, pageName, usageContext) }))

    /**
     * Sends no time on view; only sendEspotEndAnalytics passes one.
     */
    fun sendEspotLoadAnalytics(espot: Espot, pageName: AppPageName, componentName: MakeAGoodImpressionComponent) =
        impression(espot, "shown", pageName, componentName, null)

    fun sendEspotEndAnalytics(
        espot: Espot,
        pageName: AppPageName,
        componentName: MakeAGoodImpressionComponent,
        timeOnViewMillis: Int
    ) = impression(espot, "seen", pageName, componentName, timeOnViewMillis)

    /**
     * what only shapes the event description: espot "e1" with "shown" gives "Espot e1 shown". The
     * two callers' scenarios differ only in timeOnViewMillis.
     */
    private fun impression(
        espot: Espot,
        what: String,
        pageName: AppPageName,
        componentName: MakeAGoodImpressionComponent,
        timeOnViewMillis: Int?
    ) = telemeter.record(
        EspotEvent(espot, what, BehavioralAnalyticsFacet.Scenario {
            // The scenario gets the page's analytics name and the component's value, not the
            // objects themselves.
            MakeAGoodImpressionScenario(pageName.analyticsPageName, componentName.value, espot.id, timeOnViewMillis)
        })
    )

    private class EspotEvent(espot: Espot, what: String, facet: Facet) : Event {
        override val description: String = "Espot ${espot.id} $what"
        override val facets: List<Facet> = listOf(facet)
    }
}
