package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Content was shown on a page ([timeOnViewMillis] null), or stopped being seen after that long.
 */
data class MakeAGoodImpressionScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    @JvmField val contentId: String,
    @JvmField val timeOnViewMillis: Int?
) : Scenario
