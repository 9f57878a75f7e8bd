/*
 * Builds one analytics Event that reports a single add-to-list action in two payload shapes: a
 * typed AddToList definition and an AddToListScenario. Each shape gets its own product list,
 * weekly-ad value and coupon list (productsV1, weeklyAd and coupons for the first; productsV0,
 * addToListWeeklyAd and addToListCoupons for the second), so callers need to pass parallel values
 * that describe the same items. Shared inputs such as itemIndex, numberOfLists, isFromSearch and
 * searchTerm feed both shapes, and each shape turns them into its own types and defaults.
 */
package com.taltelin.mobile.favorites.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.definitions.WeeklyAd
import com.taltelin.analytics.scenarios.AddToList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * The constructor parameters are not kept as properties; they are reachable only through the
 * lambdas captured in facets. The defaults describe a non-search action with no list count and no
 * coupons.
 */
class SavingsAddToListEvent(
    componentName: ComponentName,
    appPageName: AppPageName,
    scenarioName: AddToList.ScenarioName,
    pageName: AnalyticsPageName,
    addToListEvent: AddToListEvent,
    addToListComponentName: AddToListComponentName,
    itemIndex: Long?,
    weeklyAd: WeeklyAd?,
    addToListWeeklyAd: AddToListWeeklyAd,
    productsV0: List<ProductValueBuilder.AddToListProduct>,
    productsV1: List<AddToListProduct>,
    numberOfLists: Int? = null,
    isFromSearch: Boolean = false,
    searchTerm: String? = null,
    coupons: List<Coupon>? = null,
    addToListCoupons: List<CouponValueBuilder.AddToListCoupon>? = null,
) : Event {
    /**
     * Built once when the event is constructed, and always holds exactly two facets: the AddToList
     * facet followed by the scenario facet.
     */
    override val facets: List<Facet> =
        listOf(
            BehavioralAnalyticsFacet {
                // numberOfLists is widened from Int to Long here. A search object is produced only
                // when isFromSearch is true, and its type is always Predictive; with isFromSearch
                // true and searchTerm null, the value sent is an empty string.
                AddToList(
                    componentName = componentName.value,
                    scenarioName = scenarioName,
                    actionOrigin = appPageName,
                    coupons = coupons,
                    numberOfLists = numberOfLists?.toLong(),
                    products = productsV1,
                    weeklyAd = weeklyAd,
                    position = itemIndex,
                    search =
                        if (isFromSearch)
                            com.taltelin.analytics.definitions.AddToListSearch(
                                value = searchTerm ?: "",
                                type = com.taltelin.analytics.definitions.AddToListSearch.SearchType.Predictive
                            )
                        else null,
                    behavioralClassification =
                        AddToList.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // Null inputs get defaults here: missing addToListCoupons become an empty list,
                // and a null itemIndex becomes -1, so itemIndex 3 is sent as 3 and null as -1. The
                // filter and post-order flags are always the not-from variants.
                AddToListScenario(
                    addToListEvent = addToListEvent,
                    addToListComponentName = addToListComponentName,
                    actionOrigin = pageName,
                    products = productsV0,
                    isFromSearch =
                        if (isFromSearch) {
                            // Unlike the first facet, this one strips commas from the term, so
                            // "milk, eggs" is sent as "milk eggs"; the second positional argument
                            // is always null.
                            AddToListSearch.IsFromSearch(
                                addToListSearchType =
                                    AddToListSearchType.Predictive(
                                        value = searchTerm?.replace(",", "") ?: "",
                                        null
                                    )
                            )
                        } else {
                            // Used whenever isFromSearch is false; searchTerm is ignored in that
                            // case.
                            AddToListSearch.IsNotFromSearch
                        },
                    isFromFilter = AddToListFilter.IsNotFromFilter,
                    isFromPostOrder = AddToListPostOrder.IsNotFromPostOrder,
                    nextHighestFoundAddToListWeeklyAdProperty =
                        addToListWeeklyAd,
                    coupons = addToListCoupons ?: emptyList(),
                    itemPosition = itemIndex?.toInt() ?: -1,
                    numberOfLists = numberOfLists,
                )
            }
        )
}
