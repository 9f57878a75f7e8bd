/*
 * Gets the weekly ad circulars view model from the app component's factory through a fresh store.
 * It drives the item-action handler for one item at position 3 and reads the shopping list as
 * name, quantity and notes triples. List increments add to the list and record events, list
 * decrements set the quantity, and cart actions leave the list untouched.
 */
package com.taltelin.mobile.circular.vm

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.favorites.analytics.SavingsAddToListEvent
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.telemetry.relay.LogRelay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weekly ad's list stepper, on the view model the app's map gives. */
@RunWith(RobolectricTestRunner::class)
class WeeklyAdItemActionTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
    private val viewModel = ViewModelProvider(ViewModelStore(), app.component.viewModelFactory())[WeeklyAdCircularsViewModel::class.java]
    private val milk = WeeklyAdItem("item-7", "circular-1", "0001111041700", "Metro Market 2% Reduced Fat Milk, 1 gal")

    /**
     * qtyOnList is the quantity passed in as already on the list. Position and page names stay
     * fixed.
     */
    private fun tap(action: ItemAction, qtyOnList: Int) = runBlocking {
        viewModel.handleWeeklyAdItemAction(action, milk, 3, AnalyticsPageName.Custom("weekly ad"), AppPageName.SearchProducts, qtyOnList)
    }

    private fun list() = viewModel.shoppingListItemActionHelper.items.map { Triple(it.item.name, it.quantity, it.notes) }

    @Test
    fun listPlusAddsAndRecordsListMinusSetsTheQuantityOtherActionsDoNothing() {
        // Two increments, passed 0 and then 1, leave a quantity of 2 and record two add events.
        tap(ItemAction.LIST_INCREMENT, 0)
        tap(ItemAction.LIST_INCREMENT, 1)
        assertEquals(listOf(Triple(milk.title, 2, null)), list())
        val adds = (app.component.telemeter().relays.single() as LogRelay).recorded.filter { it.event is SavingsAddToListEvent }
        assertEquals(2, adds.size)
        val addToList = adds.last().facets.filterIsInstance<BehavioralAnalyticsFacet>().first().scenarioData as AddToList
        // The last add's scenario carries the custom page name as its component name, the item's
        // circular ID, and position 3 as a Long.
        assertEquals(listOf("weekly ad", "circular-1", 3L), listOf(addToList.componentName, addToList.weeklyAd?.circularId, addToList.position))

        // Cart actions change nothing on the list, whatever quantity is passed.
        tap(ItemAction.CART_INCREMENT, 5)
        tap(ItemAction.CART_DECREMENT, 0)
        assertEquals(listOf(Triple(milk.title, 2, null)), list())

        // A decrement makes the passed quantity the new one: 1 leaves a quantity of 1, and 0
        // removes the item.
        tap(ItemAction.LIST_DECREMENT, 1)
        assertEquals(listOf(Triple(milk.title, 1, null)), list())
        tap(ItemAction.LIST_DECREMENT, 0)
        assertEquals(emptyList<Any>(), list())
    }
}
