package com.taltelin.mobile.pharmacy.rxtracker.utils

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * The Rx tracker's analytics: the status page view and the start of the pay-online checkout.
 */
class RxTrackerAnalytics @Inject constructor(private val telemeter: Telemeter) {

    fun fireRxStatusPageInit() = telemeter.record(RxTrackerEvent.StatusPageView)

    fun fireStartFlow(isFromPayNowButton: Boolean) = telemeter.record(RxTrackerEvent.PayOnlineStart(isFromPayNowButton))

    sealed class RxTrackerEvent : Event {
        /** The status page of the tracker was shown. */
        object StatusPageView : RxTrackerEvent() {
            override val description = "page view ${AppPageName.PharmacyRxTracker.value}"
            override val facets: List<Facet> = emptyList()
        }

        /** The pay-online checkout started, from the pay-online card's button or from the footer. */
        data class PayOnlineStart(val fromPayNowButton: Boolean) : RxTrackerEvent() {
            override val facets: List<Facet> = listOf(
                BehavioralAnalyticsFacet {
                    StartFlow(
                        componentName = if (fromPayNowButton) PAY_ONLINE_CARD else PAY_ONLINE_FOOTER,
                        restarted = false,
                        appPageName = AppPageName.PharmacyRxTracker,
                        startFlowStepDescription = PAY_ONLINE_STEP
                    )
                }
            )
        }
    }

    private companion object {
        const val PAY_ONLINE_CARD = "rx tracker pay online card"
        const val PAY_ONLINE_FOOTER = "rx tracker pay online footer"
        const val PAY_ONLINE_STEP = "pay online"
    }
}
