/*
 * Sends the important alerts screen's analytics through AnalyticsManager, and exposes two banner
 * names used to complete the alerts' links. Every event uses the same custom page name. Alert
 * displays and link taps both become an ImportantAlertScenario, differing only in usage context
 * and in the text passed.
 */
package com.taltelin.mobile.alerts.model

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

/** The important alerts screen's analytics and the banner's names its links are completed with. */
class ImportantAlertDetailViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val banner: TaltelinBanner
) : ViewModel() {

    /**
     * Sends the init-app scenario, tagged with this screen's page name.
     */
    fun sendInitAppEvent() = analyticsManager.sendScenarioAnalytics(InitAppScenario(PAGE))

    /**
     * Called with the body of an alert that was shown. alertType may be null and is passed on
     * unchanged.
     */
    fun sendAlertDisplayAnalytics(body: String, alertType: String?) =
        analyticsManager.sendScenarioAnalytics(ImportantAlertScenario(PAGE, alertType, DISPLAYED, body))

    /**
     * The tapped link's text becomes the scenario's text, and the usage context marks the event as
     * a click.
     */
    fun sendAlertLinkClickAnalytics(linkText: String, alertType: String?) =
        analyticsManager.sendScenarioAnalytics(ImportantAlertScenario(PAGE, alertType, LINK_CLICKED, linkText))

    /** The banner's deep-link scheme, e.g. "metromarket". */
    fun bannerUrlName(): String = banner.bannerUrlName

    /** The banner's web site without "www.", e.g. "metromarket.net". */
    fun bannerUrl(): String = banner.webHost.removePrefix("www.")

    /**
     * These values are fixed, so every event from this screen sends identical page and
     * usage-context strings.
     */
    private companion object {
        val PAGE = AnalyticsPageName.Custom("important alerts")
        val DISPLAYED = UsageContext.Custom("alert displayed")
        val LINK_CLICKED = UsageContext.Custom("alert link clicked")
    }
}
