/*
 * Injectable wrapper that hands analytics scenarios to the app's singleton Telemeter.
 */
package com.taltelin.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * Records analytics scenarios through the app's telemeter.
 */
class BehavioralAnalytics @Inject constructor(private val telemeter: Telemeter) {

    /**
     * Delegates to the telemetry package's recordScenario extension on Telemeter and returns its
     * result.
     */
    fun record(scenario: Scenario) = telemeter.recordScenario(scenario)
}
