/*
 * Defines store locator telemetry events. Each event carries two analytics facets built from the
 * same input: a behavioral event and a usage scenario. StartNavigateEvent reports navigation
 * started from the store details page with a caller-supplied usage context. ClickToCallAnalytics
 * reports a call started from a store's phone number. The phone number goes through
 * formatPhoneNumber before it reaches either facet, so both facets record the same formatted
 * string.
 */
package com.taltelin.mobile.storelocator.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ClickToCall
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ClickToCallScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class StoreLocatorEvent : Event {

    /**
     * The usage context goes into the behavioral facet as a raw string and into the scenario
     * wrapped as a custom usage context. The scenario also marks the navigation as not leaving the
     * app.
     */
    data class StartNavigateEvent(
        val usageContext: String,
    ) : StoreLocatorEvent() {
        override val facets: List<Facet> = listOf(

            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.StoreDetails.value,
                    pageName = AppPageName.StoresDetail,
                    usageContext = usageContext,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },

            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AnalyticsPageName.StoreLocator.StoreDetails,
                    componentName = ComponentName.StoreDetails,
                    usageContext = UsageContext.Custom(usageContext),
                    startNavigateExitApp = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    data class ClickToCallAnalytics(
        val phoneNumber: String
    ) : StoreLocatorEvent() {
        /**
         * Both facets call formatPhoneNumber separately on the same input, so they receive equal
         * strings.
         */
        override val facets: List<Facet> = listOf(

            BehavioralAnalyticsFacet {
                ClickToCall(
                    componentName = ClickToCall.ComponentName.StoreLocator,
                    pageName = AppPageName.StoresDetail,
                    phoneNumber = formatPhoneNumber(phoneNumber),
                    dataClassification = ClickToCall.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },

            BehavioralAnalyticsFacet.Scenario {
                ClickToCallScenario(
                    componentName = ComponentName.StoreDetails,
                    analyticsPageName = AppPageName.StoresDetail.analyticsPageName,
                    phoneNumber = formatPhoneNumber(phoneNumber)
                )
            }

        )
    }

    companion object {
        /**
         * Strips every non-digit and then groups the digits by count. Counts other than 10, 11 or
         * 12 return the bare digits unchanged, so empty or letter-only input gives an empty
         * string.
         */
        fun formatPhoneNumber(phoneNumber: String): String {

            // For example, "(555) 123-4567" is reduced to "5551234567" before the length check.
            val strippedPhoneNumber = phoneNumber.replace("\\D+".toRegex(), "")
            return when (strippedPhoneNumber.length) {
                // Ten digits give area code, exchange and line: "5551234567" becomes "(555)
                // 123-4567".
                10 -> {
                    "(${strippedPhoneNumber.sub(0, 3)}) " +
                        "${strippedPhoneNumber.sub(3, 6)}-${strippedPhoneNumber.sub(6)}"
                }
                // With eleven digits, the first digit becomes the country code: "15551234567"
                // becomes "+1 (555) 123-4567".
                11 -> {
                    "+${strippedPhoneNumber[0]} (${strippedPhoneNumber.sub(1, 4)}) " +
                        "${strippedPhoneNumber.sub(4, 7)}-${strippedPhoneNumber.sub(7)}"
                }
                // With twelve digits, the first two digits form the country code: "445551234567"
                // becomes "+44 (555) 123-4567".
                12 -> {
                    "+${strippedPhoneNumber.sub(0, 2)} (${strippedPhoneNumber.sub(2, 5)}) " +
                        "${strippedPhoneNumber.sub(5, 8)}-${strippedPhoneNumber.sub(8)}"
                }
                else -> strippedPhoneNumber
            }
        }

        /**
         * These helpers wrap substring. Their indices stay in range because each branch above runs
         * only for a fixed digit count.
         */
        private fun String.sub(start: Int): String = substring(start)

        private fun String.sub(start: Int, end: Int): String = substring(start, end)
    }
}
