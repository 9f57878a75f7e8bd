/*
 * Routes a list action on a weekly-ad item within the view model: increments add the item with its
 * position and page names, decrements forward the current list quantity to the list helper, and
 * every other action does nothing.
 */
package com.taltelin.mobile.circular.vm

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.extensions.getShoppingListProjection
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

internal suspend fun WeeklyAdCircularsViewModel.handleWeeklyAdItemAction(
    action: ItemAction,
    item: WeeklyAdItem,
    position: Int,
    pageName: AnalyticsPageName,
    appPageName: AppPageName,
    qtyOnList: Int
) {
    when (action) {
        // Position and both page names are used only on this branch.
        ItemAction.LIST_INCREMENT -> addWeeklyAdItemToList(item, position, pageName, appPageName)
        // qtyOnList is passed on unchanged; nothing here subtracts one from it.
        ItemAction.LIST_DECREMENT -> shoppingListItemActionHelper.updateWeeklyAdListItemQuantityAndNotes(item.getShoppingListProjection(), qtyOnList, null)
        else -> { /* Other actions are ignored */ }
    }
}
