/*
 * Adds a weekly ad item to the shopping list and records that add as a telemetry event.
 * addWeeklyAdItemToList does both for one item, in that order. The helper is internal, so code in
 * the same module can also reach it.
 */
package com.taltelin.mobile.circular.vm

import androidx.lifecycle.ViewModel
import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.WeeklyAd
import com.taltelin.analytics.scenarios.AddToList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.favorites.analytics.SavingsAddToListEvent
import com.taltelin.mobile.shoppinglist.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.extensions.getShoppingListProjection
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/** The weekly ad's circulars: adding their items to the shopping list (see handleWeeklyAdItemAction). */
class WeeklyAdCircularsViewModel @Inject constructor(
    internal val shoppingListItemActionHelper: ShoppingListItemActionHelper,
    private val telemeter: Telemeter
) : ViewModel() {

    /** Adds one of [item] to the shopping list and records the add-to-list from the weekly ad at [position]. */
    internal fun addWeeklyAdItemToList(
        item: WeeklyAdItem,
        position: Int,
        pageName: AnalyticsPageName,
        appPageName: AppPageName
    ) {
        // The item is turned into its shopping-list projection before the helper adds it; the
        // event below is recorded after the call returns, whatever the helper did.
        shoppingListItemActionHelper.addWeeklyAdListItem(item.getShoppingListProjection())
        // One event fills both product list formats, V0 and V1, with the same UPC and a quantity
        // of one. It fills both weekly-ad fields with the item's circular id. position becomes
        // itemIndex as a Long, so an item at position 3 is logged with index 3.
        telemeter.record(
            SavingsAddToListEvent(
                componentName = ComponentName.WeeklyAd,
                appPageName = appPageName,
                scenarioName = AddToList.ScenarioName.AddToList,
                pageName = pageName,
                addToListEvent = AddToListEvent.AddToList,
                addToListComponentName = AddToListComponentName.WeeklyAd,
                itemIndex = position.toLong(),
                weeklyAd = WeeklyAd(item.circularId),
                addToListWeeklyAd = AddToListWeeklyAd.IsFromWeeklyAd(item.circularId),
                productsV0 = listOf(ProductValueBuilder.AddToListProduct(item.upc, 1)),
                productsV1 = listOf(AddToListProduct(item.upc, 1))
            )
        )
    }
}
