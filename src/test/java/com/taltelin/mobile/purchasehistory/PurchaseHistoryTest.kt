/*
 * Robolectric and Compose tests that open the purchase history activity through the app's
 * entry-point intents, for a user signed in against the stub backend. The Compose rule attaches to
 * whatever activity the scenario launches, and tests wait on its text before asserting. The tests
 * cover the orders and recent-items tabs and an order's detail screen along with the intents its
 * buttons start. They follow the on-my-way screen up to the arrival the stub route records, and
 * check the analytics recorded for an espot's impression and click. Every test signs in after the
 * backend starts, and signs out afterwards so the next test starts signed out.
 */
package com.taltelin.mobile.purchasehistory

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionScenario
import com.taltelin.mobile.R
import com.taltelin.mobile.app
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.checkin.view.CheckInActivity
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.recordedAnalytics
import com.taltelin.mobile.texts
import com.taltelin.mobile.waitFor
import com.taltelin.stubs.backend.Backend
import com.taltelin.stubs.backend.OnMyWayRoutes
import java.math.BigDecimal
import java.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Purchase history as the app opens it, on the orders of the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PurchaseHistoryTest {

    /**
     * An empty compose rule launches nothing itself. It finds the Compose content of activities
     * that ActivityScenario or Robolectric start, so it can read each screen opened below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val entryPoint = app.component.purchaseHistoryEntryPoint()
    /**
     * The order id, total and item count match the texts asserted on the detail screen, such as
     * "Total $13.04".
     */
    private val order = OrderSummary("40217", BigDecimal("13.04"), 6)

    @Before
    fun signIn() {
        // The backend is started first, so the sign-in and every screen afterwards talk to the
        // stub.
        Backend.start()
        app.component.userManager().signIn("c-1001")
    }

    @After
    fun signOut() = app.component.userManager().signOut()

    /**
     * Counts the semantics nodes whose text matches, which lets a test check that an item appears
     * exactly once.
     */
    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    /**
     * Polls for up to 10 seconds, and waitUntil throws if the text never shows, which fails the
     * test.
     */
    private fun shown(text: String) = compose.waitUntil(10_000) { count(text) > 0 }

    /**
     * Reads the tab labels and the selected index on the main thread. Because onActivity returns
     * no value, the result is captured in a local variable; for the orders screen it gives
     * (["Orders", "Recent Items"], 0).
     */
    private fun ActivityScenario<PurchaseHistoryActivity>.tabs(): Pair<List<String>, Int> {
        var tabs: Pair<List<String>, Int>? = null
        onActivity { activity ->
            val layout = activity.tabLayout!!
            tabs = (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() } to layout.selectedTabPosition
        }
        return tabs!!
    }

    @Test
    fun theOrdersAndRecentItemsTabsShowTheCustomersPurchases() {
        ActivityScenario.launch<PurchaseHistoryActivity>(entryPoint.intentForPurchaseHistory(app)).use { scenario ->
            shown("Order 40217")
            compose.onNodeWithText("6 items, $13.04").assertExists()
            compose.onNodeWithText("2 items, $6.28").assertExists()
            // The purchase history intent opens on the first tab, and the visit is recorded as the
            // Orders page.
            assertEquals(listOf("Orders", "Recent Items") to 0, scenario.tabs())
            assertTrue(InitAppScenario(AnalyticsPageName.MyPurchases.Orders) in recordedAnalytics())
        }
        // The recent-items intent opens the same activity, but with tab 1 selected, as checked
        // below.
        ActivityScenario.launch<PurchaseHistoryActivity>(entryPoint.intentForRecentItems(app)).use { scenario ->
            shown("Whole Wheat Bread, 20 oz")
            // The milk item is counted once, so recent items lists a product once even when more
            // than one order has it.
            assertEquals(1, count("Metro Market 2% Milk, 1 gal"))
            compose.onNodeWithText("$3.49").assertExists()
            assertEquals(1, scenario.tabs().second)
            assertTrue(InitAppScenario(AnalyticsPageName.MyPurchases.RecentItems) in recordedAnalytics())
        }
    }

    @Test
    fun anOrdersDetailsShowItsItemsAndOpenItsArrivalAndModifyScreens() {
        // An intent built by the carousel navigation helper marks the visit as coming from the
        // home widget.
        val intent = app.component.purchaseHistoryCarouselNavHelper().intentForPurchaseDetails(app, order)
        assertEquals(PurchaseDetailsAnalyticScope.HomeWidget, intent.getSerializableExtra(PurchaseHistoryActivity.ANALYTICS_DATA_EXTRA))
        ActivityScenario.launch<PurchaseHistoryActivity>(intent).use { scenario ->
            shown("Ready for pickup")
            compose.onNodeWithText("2 × Metro Market 2% Milk, 1 gal").assertExists()
            compose.onNodeWithText("Total $13.04").assertExists()
            assertTrue(InitAppScenario(AnalyticsPageName.MyPurchases.PurchaseDetails) in recordedAnalytics())
            scenario.onActivity { activity ->
                assertFalse(activity.tabLayout!!.isShown)
                // Scrolls the button into view before clicking it, since it may be below the fold.
                // It returns the intent Robolectric recorded, and each call pops the newest one.
                fun opened(label: String): Intent {
                    compose.onNodeWithText(label).performScrollTo().performClick()
                    return shadowOf(activity).nextStartedActivity
                }
                val modify = opened("Modify Order")
                assertEquals(ModifyOrderActivity::class.java.name, modify.component!!.className)
                val checkIn = opened("Check In")
                assertEquals(CheckInActivity::class.java.name, checkIn.component!!.className)
                // The CheckInOrderData is found by scanning every extra's value rather than by
                // key, and single() fails if there is none or more than one.
                assertEquals(
                    CheckInOrderData("40217", "2175550123", LocalTime.of(18, 0)),
                    checkIn.extras!!.keySet().map { checkIn.extras!!.get(it) }.filterIsInstance<CheckInOrderData>().single()
                )
                val onMyWay = opened("I'm On My Way")
                assertEquals(OnMyWayActivity::class.java.name, onMyWay.component!!.className)
                val data = onMyWay.extras!!.keySet().map { onMyWay.extras!!.get(it) }.filterIsInstance<OnMyWayOrderData>().single()
                assertEquals("5:00 PM - 6:00 PM", data.pickupWindowLabel)
                assertEquals("Thursday, December 17", data.pickupTimeDescription)
                assertTrue(data.googleEtaEnabled)

                // On my way, on to the arrival time the store is told
                val omw = Robolectric.buildActivity(OnMyWayActivity::class.java, onMyWay).setup().get()
                val store = omw.findViewById<ViewGroup>(R.id.on_my_way_address_content)
                // The store address is loaded asynchronously, so its texts are read only once one
                // of them is non-empty.
                waitFor { texts(store).any(String::isNotEmpty) }
                assertEquals(
                    listOf("Metro Market Springfield", "1800 Lakeside Dr", "Springfield, IL 62901", "Pickup window: 5:00 PM - 6:00 PM"),
                    texts(store)
                )
                // Picks the second ETA choice. Idling the main looper delivers the selection
                // callback before the button is pressed.
                omw.findViewById<Spinner>(R.id.spinner_eta).setSelection(1)
                shadowOf(Looper.getMainLooper()).idle()
                omw.findViewById<View>(R.id.btn_on_my_way).performClick()
                val nav = (omw.supportFragmentManager.findFragmentById(R.id.on_my_way_nav_host) as NavHostFragment).navController
                // The flow navigates to the success fragment. The stub backend's route then holds
                // an arrival under the order id.
                waitFor { nav.currentDestination?.id == R.id.onMyWaySuccessFragment }
                assertTrue(OnMyWayRoutes.arrivals.containsKey("40217"))
            }
        }
    }

    @Test
    fun theOrdersEspotIsReportedAndOpensItsLink() {
        ActivityScenario.launch<PurchaseHistoryActivity>(entryPoint.intentForPurchaseHistory(app)).use { scenario ->
            shown("Save 20% on your next pickup order")
            val page = AnalyticsPageName.Custom("mypurchases")
            // Showing the espot records an impression for the custom "mypurchases" page, and its
            // last field is still null at this point.
            assertTrue(MakeAGoodImpressionScenario(page, ComponentName.Espot, "esp-2041", null) in recordedAnalytics())
            compose.onNodeWithText("Save 20% on your next pickup order").performClick()
            scenario.onActivity { activity ->
                val link = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, link.action)
                assertEquals("metromarket://coupons/coupon", link.dataString)
            }
            val click = EspotClick(EspotClick.ComponentName.Espot, AppPageName.Mypurchases, EspotClick.UsageContext.EspotClick)
            assertTrue(click in recordedAnalytics())
            // Moving the scenario to CREATED stops the activity. After that, an impression
            // carrying a time on view has been recorded, so the viewing time is reported when the
            // screen leaves view.
            scenario.moveToState(Lifecycle.State.CREATED)
            assertTrue(recordedAnalytics().any { it is MakeAGoodImpressionScenario && it.timeOnViewMillis != null })
        }
    }
}
