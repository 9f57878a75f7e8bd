/*
 * Describes an add-to-list action as a legacy scenario. The constructor takes typed choices and
 * value builders, and the body turns them into the fields that are sent. Builders become parameter
 * maps through build(), which drops their null values. The event and the component are unwrapped
 * from their wrappers.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * Items added to a shopping list. The fields in the body are derived from the constructor
 * values once, at construction.
 */
data class AddToListScenario(
    val addToListEvent: AddToListEvent,
    val addToListComponentName: AddToListComponentName,
    @JvmField val actionOrigin: AnalyticsPageName,
    val products: List<ProductValueBuilder.AddToListProduct>,
    @JvmField val isFromSearch: AddToListSearch,
    @JvmField val isFromFilter: AddToListFilter,
    @JvmField val isFromPostOrder: AddToListPostOrder,
    @JvmField val nextHighestFoundAddToListWeeklyAdProperty: AddToListWeeklyAd,
    val coupons: List<CouponValueBuilder.AddToListCoupon>,
    val itemPosition: Int,
    val numberOfLists: Int?
) : Scenario {
    /**
     * Event and component are unwrapped to the EventName and ComponentName they hold.
     */
    @JvmField
    val event = addToListEvent.value
    @JvmField
    val component = addToListComponentName.value
    /**
     * The usage is always add to list, whatever the constructor gets.
     */
    @JvmField
    val usage = UsageContext.AddToList
    @JvmField
    val productsArray = AnalyticsKey.ProductsArray(products.map { it.build().parameters })
    /**
     * An empty coupon list gives a CouponsArray that holds an empty list, not a null.
     */
    @JvmField
    val couponsArray = AnalyticsKey.CouponsArray(coupons.map { it.build().parameters })
    /**
     * A negative position marks an item with no place: no index is sent for it.
     */
    @JvmField
    val index = AnalyticsKey.Index(itemPosition.takeIf { it >= 0 })
    /**
     * A null count is wrapped as it is, so NumberOfLists then holds no value.
     */
    @JvmField
    val numberOfListsValue = AnalyticsKey.NumberOfLists(numberOfLists)
}
