package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * A page of the app was opened.
 */
data class InitAppScenario(@JvmField val pageName: AnalyticsPageName) : Scenario
