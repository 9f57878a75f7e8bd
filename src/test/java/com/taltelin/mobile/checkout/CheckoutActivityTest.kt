/*
 * Builds the pickup checkout activity with Robolectric and the stub backend, then drives it
 * through its views. Typing a ZIP code starts a store and quote search, and the flash-sale
 * carousel fills. The checkout button then moves from holding a time to a review, and from the
 * review to a placed order. Assertions read view text, the activity's flash-sale basket, view
 * models from its factory, intents Robolectric records, and event descriptions in the telemetry
 * log relay. Asynchronous steps are awaited with waitFor and 30-second limits, while idle only
 * drains queued main-looper work.
 */
package com.taltelin.mobile.checkout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.waitFor
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.checkout.ui.CheckoutActivity
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryAdditionalSchedulingStepsViewModel
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.searchZipCode
import com.taltelin.mobile.flashsales.analytics.FlashSaleEvent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.stubs.backend.Backend
import com.taltelin.telemetry.relay.LogRelay
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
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

/** Pickup checkout as the app starts it: ZIP search, flash-sale carousel and basket, the order. */
@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {

    /**
     * This rule hosts no content of its own. It is used only to wait on the compose tree of a
     * purchase history activity launched later.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
    private val recorded get() = (app.component.telemeter().relays.single() as LogRelay).recorded
    /**
     * Mapped anew on each access, so reading its size and then reading it again later shows any
     * events recorded in between.
     */
    private val descriptions get() = recorded.map { it.event.description }

    @Before
    fun startBackend() = Backend.start()

    @Test
    fun aZipSearchShowsTheStoresWithTimesAndTheHeldTimeMovesToCreateOrder() {
        // Two activities search the same ZIP code. The first holds a time slot, and the second
        // later tries to continue with that same slot.
        val first = start()
        val second = start()
        listOf(first, second).forEach { search(it, "62901"); waitFor(30_000) { button(it).isEnabled } }
        // joinToString turns this into a substring match over all visible texts, whereas the next
        // check needs an exact text.
        assertTrue("Metro Market Lakeside" in texts(first).joinToString())
        assertTrue("5:00 - 6:00 PM" in texts(first))
        assertFalse("Metro Market Harbor" in texts(first).joinToString())
        assertTrue("Searched stores for 62901" in descriptions)
        assertTrue("Quotes returned [70200789, 70200999]" in descriptions)
        assertTrue("Modality options returned [70200789, 70200999]" in descriptions)
        assertTrue(button(first).isEnabled)

        button(first).performClick()
        // Holding the time changes the button label to Place order and fills the review text.
        waitFor(30_000) { button(first).text == "Place order" && text(first, R.id.checkout_review).isNotEmpty() }
        assertTrue(text(first, R.id.checkout_review).startsWith("Pickup at Metro Market Lakeside, 5:00 - 6:00 PM"))
        assertTrue("Continued to create order with store 70200789" in descriptions)
        // once the time is held the search is over
        val searches = descriptions.size
        runBlocking { viewModel(first).searchZipCode("62701") }
        assertEquals(searches, descriptions.size)

        // The first activity already holds this slot, so the second activity's continue ends with
        // the time-unavailable message and the button re-enabled.
        button(second).performClick()
        waitFor(30_000) { button(second).isEnabled }
        assertEquals(app.getString(R.string.checkout_time_unavailable), text(second, R.id.checkout_message))
    }

    @Test
    fun aZipOfOtherThanFiveCharactersSearchesNothing() {
        val activity = start()
        // Four characters. idle then runs any posted work, so a search would have logged if one
        // had started.
        activity.requireViewById<EditText>(R.id.pickup_quotes_zip).setText("6270")
        idle()
        assertEquals("", text(activity, R.id.pickup_quotes_status))
        assertFalse(descriptions.any { it.startsWith("Searched stores") })
        assertFalse(button(activity).isEnabled)
    }

    @Test
    fun theFlashSaleShowsItsProductsAndTheirPromoPrices() {
        val activity = start()
        search(activity, "62702")
        val carousel = carousel(activity)
        assertEquals(View.VISIBLE, (carousel.parent as View).visibility)
        val texts = texts(activity)
        assertTrue("Grab these deals before they're gone! Limit 10 per item." in texts)
        // In view order, each product name is followed by its two price texts, so the two texts
        // after the name are taken.
        val milk = texts.indexOf("Metro Market 2% Reduced Fat Milk, 1 gal")
        assertEquals(listOf("$3.99", "$3.19"), texts.subList(milk + 1, milk + 3))
        val eggs = texts.indexOf("Metro Market Large Brown Eggs, 12 ct")
        assertEquals(listOf("$4.49", "$2.69"), texts.subList(eggs + 1, eggs + 3))
        assertEquals(5, carousel.adapter!!.itemCount)
    }

    @Test
    fun changingAFlashSaleQuantityFillsTheBasketAndRecordsTheAdd() {
        val activity = start()
        search(activity, "62702")
        // Position 0 is the first carousel item, whose UPC is checked below.
        tap(activity, 0, R.id.product_carousel_increment)
        val items = activity.flashSaleBasket.getFlashSaleItems(ModalityType.PICKUP)
        assertEquals("0001111041700", items.single().upc)
        assertEquals(1, items.single().getCartQuantity(ModalityType.PICKUP))
        assertEquals(app.getString(R.string.checkout_flash_sale_items, 1), text(activity, R.id.checkout_message))
        val add = recorded.single { it.event is FlashSaleEvent.AddToFlashSaleEvent }
        // The add event carries two scenario facets: a legacy one with an analytics page name, and
        // a behavioural one with an app page name and a Long index. Both report the item at
        // adapter position 0 as index 1.
        val legacy = add.facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().scenario
            as FlashSaleEvent.AddToCartScenario
        assertEquals(AnalyticsPageName.Checkout.PickupFulfillment, legacy.pageName)
        assertEquals(1, legacy.index.value)
        val behavioural = add.facets.filterIsInstance<BehavioralAnalyticsFacet>().single().scenarioData as AddToCart
        assertEquals(AppPageName.CheckoutPickupFulfillment, behavioural.pageName)
        assertEquals(1L, behavioural.index)

        // Decrementing to zero empties the basket without recording another add, and the message
        // count returns to 0.
        tap(activity, 0, R.id.product_carousel_decrement)
        assertTrue(activity.flashSaleBasket.getFlashSaleItems(ModalityType.PICKUP).isEmpty())
        assertEquals(1, recorded.count { it.event is FlashSaleEvent.AddToFlashSaleEvent })
        assertEquals(app.getString(R.string.checkout_flash_sale_items, 0), text(activity, R.id.checkout_message))
    }

    @Test
    fun theBasketIsReviewedOrderedAndClearedAndTheOrderOpensPurchaseHistory() {
        val activity = start()
        search(activity, "62701")
        tap(activity, 0, R.id.product_carousel_increment)
        // Once a delivery quantity is set, the delivery scheduling view model built by the same
        // factory lists this same item object.
        val milk = activity.flashSaleBasket.getFlashSaleItems(ModalityType.PICKUP).single()
        milk.setCartQuantity(2, ModalityType.DELIVERY)
        val delivery = ViewModelProvider(activity, activity.viewModelFactory)[DeliveryAdditionalSchedulingStepsViewModel::class.java]
        assertEquals(listOf(milk), delivery.flashSaleItems)

        button(activity).performClick()
        // Waits for five review lines: the pickup line, three cart lines and the flash-sale milk.
        waitFor(30_000) { text(activity, R.id.checkout_review).lines().size == 5 }
        // Milk appears twice, once from the cart at 3.99 and once from the flash-sale basket at
        // 3.19. The delivery quantity of 2 does not show on this pickup review.
        assertEquals(
            listOf(
                "Pickup at Metro Market Downtown, 9:00 - 10:00 AM",
                "6 × Bananas, 1 lb, $0.59",
                "1 × Metro Market Whole Wheat Bread, 20 oz, $2.79",
                "1 × Metro Market 2% Reduced Fat Milk, 1 gal, $3.99",
                "1 × Metro Market 2% Reduced Fat Milk, 1 gal, $3.19"
            ),
            text(activity, R.id.checkout_review).lines()
        )

        button(activity).performClick()
        waitFor(30_000) { activity.findViewById<View>(R.id.order_complete_number) != null }
        val number = text(activity, R.id.order_complete_number).removePrefix("Order #")
        // Both figures follow from the review lines: 6 + 1 + 1 + 1 = 9 items, and 6 × 0.59 + 2.79
        // + 3.99 + 3.19 = 3.54 + 2.79 + 3.99 + 3.19 = 13.51.
        assertEquals("9 items, estimated $13.51", text(activity, R.id.order_complete_total))
        assertTrue(activity.flashSaleBasket.getFlashSaleItems(ModalityType.PICKUP).isEmpty())
        assertTrue("Order $number placed with 9 items" in descriptions)

        activity.requireViewById<Button>(R.id.order_complete_details).performClick()
        // The details intent carries an OrderSummary parcelable whose number, total and count
        // match the completion screen.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(PurchaseHistoryActivity::class.java.name, details.component!!.className)
        assertEquals(
            OrderSummary(number, BigDecimal("13.51"), 9),
            IntentCompat.getParcelableExtra(details, PurchaseHistoryActivity.ORDER_SUMMARY_EXTRA, OrderSummary::class.java)
        )
        activity.requireViewById<Button>(R.id.order_complete_history).performClick()
        assertEquals(PurchaseHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOrderPlacedWhileSignedInIsInPurchaseHistoryAndItsDetailsOpen() {
        // Signing in first ties the order to this customer, whose cart holds the bananas line
        // checked below.
        app.component.userManager().signIn("c-1002")
        val activity = start()
        search(activity, "62701")
        button(activity).performClick()
        // Waits for both the label and the enabled state, so the second click places the order
        // instead of landing on a disabled button.
        waitFor(30_000) { button(activity).text == "Place order" && button(activity).isEnabled }
        button(activity).performClick()
        waitFor(30_000) { activity.findViewById<View>(R.id.order_complete_number) != null }
        val number = text(activity, R.id.order_complete_number).removePrefix("Order #")
        // Each call clicks a button, launches the recorded intent, and waits up to 10 seconds for
        // a compose node with the text. waitUntil throws on timeout, which fails the test.
        fun shown(button: Int, text: String) {
            activity.requireViewById<Button>(button).performClick()
            ActivityScenario.launch<PurchaseHistoryActivity>(shadowOf(activity).nextStartedActivity).use {
                compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            }
        }
        shown(R.id.order_complete_history, "Order $number")
        shown(R.id.order_complete_details, "3 × Bananas, 1 lb")
    }

    @Test
    fun theTimeChosenAfterASecondZipSearchIsTicked() {
        val activity = start()
        search(activity, "62701")
        val slots = activity.requireViewById<RadioGroup>(R.id.pickup_quotes_slots)
        (slots.getChildAt(2) as RadioButton).performClick()
        activity.requireViewById<EditText>(R.id.pickup_quotes_zip).setText("62704")
        // The second search is treated as shown once its second slot reads 10:00 - 11:00 AM.
        waitFor(30_000) { (slots.getChildAt(1) as? RadioButton)?.text == "10:00 - 11:00 AM" }
        // The ticked slot after the new search is the one with that text.
        assertEquals("10:00 - 11:00 AM", slots.findViewById<RadioButton>(slots.checkedRadioButtonId)?.text)
    }

    /**
     * setup takes the activity through create, start and resume, so its views exist when it
     * returns.
     */
    private fun start() = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()

    private fun search(activity: CheckoutActivity, zip: String) {
        activity.requireViewById<EditText>(R.id.pickup_quotes_zip).setText(zip)
        // The search counts as done once the carousel has laid out at least one child. A carousel
        // not yet in the tree counts as zero.
        waitFor(30_000) { (activity.findViewById<RecyclerView>(R.id.flash_sale_recyclerview)?.childCount ?: 0) > 0 }
    }

    private fun carousel(activity: CheckoutActivity) = activity.requireViewById<RecyclerView>(R.id.flash_sale_recyclerview)

    private fun tap(activity: CheckoutActivity, position: Int, control: Int) {
        // A view holder must be laid out at that position, or the !! throws. idle afterwards runs
        // the work the click posted.
        carousel(activity).findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(control).performClick()
        idle()
    }

    private fun viewModel(activity: CheckoutActivity) =
        ViewModelProvider(activity, activity.viewModelFactory)[PickupQuotesViewModel::class.java]

    private fun button(activity: CheckoutActivity) = activity.requireViewById<Button>(R.id.checkout_button)

    private fun text(activity: CheckoutActivity, id: Int) = activity.requireViewById<TextView>(id).text.toString()

    /**
     * Drains the looper, then walks the window's view tree depth first and collects the non-empty
     * text of visible views in tree order. A group that is not visible is skipped along with all
     * of its children.
     */
    private fun texts(activity: CheckoutActivity): List<String> {
        idle()
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) found += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
