package com.taltelin.mobile.deeplink

import android.content.Intent
import android.net.Uri
import com.adobe.mobile.Visitor
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import javax.inject.Inject

class WebBrowserDeepLinkLauncher @Inject constructor(
    val analyticsManager: AnalyticsManager
) {
    /**
     *  Builds an ACTION_VIEW intent with the URL as its data, whose selector (a browsable view of a
     *  bare web link) picks a browser rather than an app that takes the URL, such as this one.
     */
    fun buildIntentToLaunchWebBrowser(webUrl: String?): Intent {
        // Sent before the intent is built; a null URL is reported as "".
        sendAnalytics(webUrl)
        val uri = Uri.parse(Visitor.appendToURL(webUrl))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.selector = Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The URL goes on the outer intent, not the selector, so the browser chosen by the
        // selector receives it.
        intent.data = uri

        return intent
    }

    private fun sendAnalytics(webUrl: String?) {
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                AnalyticsPageName.HomePages.Home,
                ComponentName.Home,
                UsageContext.Custom(USAGE_CONTEXT_NO_VALUE),
                StartNavigateExitApp.IsLeavingApp(webUrl ?: "")
            )
        )
    }

    companion object {
        /**
         * Stands in for the usage context, which has no meaningful value here.
         */
        private const val USAGE_CONTEXT_NO_VALUE = "no relevant value"
    }
}
