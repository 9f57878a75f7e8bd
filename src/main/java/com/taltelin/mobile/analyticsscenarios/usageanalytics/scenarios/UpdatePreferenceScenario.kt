package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * The customer saved a preference of their account on a page.
 */
data class UpdatePreferenceScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val preference: String
) : Scenario
