package com.taltelin.mobile.alerts.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/** An important alert of [alertType] was shown, or its link tapped (the [usageContext]), with the [text] concerned. */
data class ImportantAlertScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val alertType: String?,
    @JvmField val usageContext: UsageContext,
    @JvmField val text: String
) : Scenario
