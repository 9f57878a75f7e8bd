package com.taltelin.mobile.purchasehistory.view

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * Records the purchase history pages as they are shown.
 */
class PurchaseHistoryAnalytics @Inject constructor(private val telemeter: Telemeter) {

    /** The pager's page at [position] was selected: 0 the orders, 1 the recent items. */
    fun pageSelected(position: Int) {
        telemeter.recordScenario(
            InitAppScenario(
                if (position == 0) AnalyticsPageName.MyPurchases.Orders else AnalyticsPageName.MyPurchases.RecentItems
            )
        )
    }

    fun detailsShown() {
        telemeter.recordScenario(InitAppScenario(AnalyticsPageName.MyPurchases.PurchaseDetails))
    }
}
