package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * A tap on a phone number that starts a call.
 */
data class ClickToCallScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val analyticsPageName: AnalyticsPageName,
    @JvmField val phoneNumber: String
) : Scenario
