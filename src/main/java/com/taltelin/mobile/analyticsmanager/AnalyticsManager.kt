/*
 * Hands each legacy scenario to the injected telemeter; the class keeps no state of its own.
 */
package com.taltelin.mobile.analyticsmanager

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * Sends legacy usage-analytics scenarios through the app's telemeter.
 */
class AnalyticsManager @Inject constructor(private val telemeter: Telemeter) {

    /**
     * Returns whatever recordScenario returns for the scenario.
     */
    fun sendScenarioAnalytics(scenario: Scenario) = telemeter.recordScenario(scenario)
}
