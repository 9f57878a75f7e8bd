package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Navigation started from a page's component, within the app or out of it.
 */
data class StartNavigateScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    @JvmField val usageContext: UsageContext,
    @JvmField val startNavigateExitApp: StartNavigateExitApp
) : Scenario
