/*
 * Robolectric tests of the store details screen. Each test starts the backend and launches
 * StoreDetailsActivity in one of three ways: with a store id that the screen looks up, with a
 * whole StoreDetails, or with a deep-link intent. It then waits for the content and checks the
 * views, toasts, started intents and recorded telemetry events. The shared helpers waitFor,
 * settle, texts and click drive the main looper a frame at a time. The view helpers view, text and
 * shown find views by id. After each test, settle lets pending frames run before the main
 * dispatcher is reset.
 */
package com.taltelin.mobile.storelocator

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.storelocator.analytics.StoreLocatorEvent
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsActivity
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFailureEvent
import com.taltelin.mobile.storelocator.storedetails.StoreHoursAdapter
import com.taltelin.mobile.storelocator.storedetails.StoreServicesAdapter
import com.taltelin.mobile.storelocator.storedetails.viewmodel.StoreDetailsViewModel
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity
import com.taltelin.stubs.backend.Backend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StoreDetailsActivityTest {

    /**
     * Runs before every test, so a lookup by store id, or a failed lookup, gets an answer from the
     * backend.
     */
    @Before
    fun startBackend() = Backend.start()

    /**
     * Frames still queued by the test run first, while any dispatcher set with setMain is still in
     * place. Then resetMain restores the real main dispatcher for the next test.
     */
    @After
    fun resetMain() {
        settle()
        Dispatchers.resetMain()
    }

    /**
     * setup() creates, starts and resumes the activity and makes it visible. The returned activity
     * is therefore already on screen, whether the intent carries a store id, a store or a deep
     * link.
     */
    private fun launch(intent: Intent): StoreDetailsActivity =
        Robolectric.buildActivity(StoreDetailsActivity::class.java, intent).setup().get()

    /**
     * The whole store travels in the intent, so nothing has to be fetched before the views fill
     * in.
     */
    private fun launch(store: StoreDetails) = launch(StoreDetailsActivity.buildIntent(app, store))

    /** The downtown store of the backend's data, fetched by id as the screen does. */
    private fun downtown(): StoreDetailsActivity =
        launch(StoreDetailsActivity.buildIntent(app, StoreId("014", "00922"))).also { activity ->
            waitFor("the store") { activity.findViewById<View>(R.id.store_name) != null }
        }

    /**
     * Checks both the loading state and the loaded state, which needs coroutines on main to be
     * held back until the test lets them run.
     */
    @Test
    fun `a store id shows loading, then the store from the store service`() {
        // A StandardTestDispatcher queues coroutines that are sent to main instead of running
        // them. The fetch result therefore can't reach the screen until the scheduler is advanced.
        val main = StandardTestDispatcher()
        Dispatchers.setMain(main)
        // frames wait for the clock, so the spinner's endless animation doesn't keep the looper busy while loading
        ShadowChoreographer.setPaused(true)
        val activity = launch(StoreDetailsActivity.buildIntent(app, StoreId("014", "00922")))
        // The test scheduler has not been advanced yet, so only the loading text and the title are
        // shown.
        assertTrue(activity.texts().containsAll(listOf("Loading store details…", "Store Details")))

        // Each poll first drains the test scheduler, so the queued coroutines resume on main. It
        // then checks whether the details layout, which holds store_name, has appeared.
        waitFor("the store") { main.scheduler.advanceUntilIdle(); activity.findViewById<View>(R.id.store_name) != null }
        assertTrue("Metro Market Downtown" in activity.texts())
        val root = activity.window.decorView
        assertEquals("Metro Market Downtown", root.text(R.id.store_name))
        assertEquals("1014 Vine St", root.text(R.id.store_address_line))
        assertEquals("Cincinnati, OH 45202", root.text(R.id.store_address_line2))
        // The phone number is expected as the backend's raw digits, with no formatting.
        assertEquals("5135550100", root.text(R.id.store_phone))
        assertEquals("Open until 11:00 PM", root.text(R.id.store_open_closed))
        // An open store's status text uses the positive ink colour. The closed store in the next
        // test uses the default colour.
        assertEquals(app.getColor(R.color.kds_ink_color_positive), root.view<TextView>(R.id.store_open_closed).currentTextColor)
        assertTrue(root.shown(R.id.pick_up_text) && root.shown(R.id.delivery_text))
        assertFalse(root.shown(R.id.store_distance))
        assertEquals("00922", root.text(R.id.store_number))
        assertEquals("5135550111", root.text(R.id.pharmacy_phone))
        assertTrue(root.shown(R.id.pharmacy_hours_label))
        // Rows are read from the adapter's list through the hours helper, not from the rendered
        // rows.
        assertEquals(listOf("Mon-Fri 9AM-9PM", "Sat-Sun 10AM-6PM"), root.hours(R.id.pharmacy_hours_list))
        assertEquals(listOf("Mon-Sat 6AM-11PM", "Sun 7AM-10PM"), root.hours(R.id.store_hours_list))
        // sorted by name; the ATM has no friendly name
        assertEquals(listOf("Bakery", "Deli", "Floral"),
            (root.view<RecyclerView>(R.id.store_services_list).adapter as StoreServicesAdapter).services)
        // For this store the sale items button is shown and the weekly ad button is hidden.
        assertTrue(root.shown(R.id.quick_view_sale_items_button))
        assertFalse(root.shown(R.id.quick_view_weekly_ad_button))
    }

    @Test
    fun `a store given to the screen shows at once, closed and without pharmacy`() {
        // A closed store with two address lines, pickup only, an empty phone number, and no
        // pharmacy or hours.
        val clifton = StoreDetails(
            divisionNumber = "014", storeNumber = "00355", vanityName = "Metro Market Clifton",
            address = com.taltelin.mobile.alayer.address.AddressContract(listOf("320 Ludlow Ave", "Suite 2"), "Cincinnati", "45220", "OH"),
            phoneNumber = "", openText = "Closed until 6:00 AM", openStatus = "closed", isPickupEnabled = true
        )
        // No wait is needed: the details come from the intent, so the views are filled once
        // setup() returns.
        val root = launch(clifton).window.decorView
        // The second address line gets its own view.
        assertEquals("Suite 2", root.text(R.id.store_address2))
        assertEquals(app.getColor(R.color.kds_ink_color_default), root.view<TextView>(R.id.store_open_closed).currentTextColor)
        assertTrue(root.shown(R.id.pick_up_text))
        assertFalse(root.shown(R.id.delivery_text))
        // An empty phone number hides the whole phone row.
        assertFalse(root.shown(R.id.store_details_phone))
        assertFalse(root.shown(R.id.pharmacy_phone))
        // With no formatted hours, the hours list is hidden.
        assertFalse(root.shown(R.id.store_hours_list))
    }

    @Test
    fun `a store that is not found shows the error, records it and goes home from a deep link`() {
        // A web link that names a division and a store number the backend has no store for.
        val intent = StoreLocatorDeepLinks.buildIntentForWebDeepLink(
            app, "storelocator", mapOf("division" to "014", "store" to "99999"), Intent()
        )
        val activity = launch(intent)
        // After the failed lookup the activity finishes itself, and this wait lets that happen.
        waitFor("the screen to close") { activity.isFinishing }

        assertEquals("Unable to load store details", ShadowToast.getTextOfLatestToast())
        // single() also proves that exactly one failure event was recorded.
        val failure = recordedEvents().filterIsInstance<StoreDetailsFailureEvent>().single()
        // The description embeds the StoreId's string form, so the expected text is built the same
        // way.
        assertEquals("Unable to load store details for locationId: ${StoreId("014", "99999")}", failure.description)
        // Because the screen was opened from a deep link, it starts the home link as it closes.
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, home.action)
        assertEquals(Uri.parse("metromarket://home"), home.data)
    }

    @Test
    fun `a store found after one that was not is no longer without content`() {
        // ViewModelProvider on the activity returns the same view model that the screen uses, so
        // the test can call fetches on it directly.
        val model = ViewModelProvider(downtown())[StoreDetailsViewModel::class.java]
        model.fetchStoreDetails(StoreId("014", "99999"))
        // The failed fetch for the missing store sets noContent.
        waitFor("no content") { model.storeDetailsState.value.noContent }
        model.fetchStoreDetails(StoreId("014", "00922"))
        // Waiting for loading to end means the second fetch has finished. A successful fetch must
        // clear the noContent flag left by the failure before it.
        waitFor("the store") { !model.storeDetailsState.value.loading }
        assertEquals("00922", model.storeDetailsState.value.details?.storeNumber)
        assertFalse(model.storeDetailsState.value.noContent)
    }

    @Test
    fun `a web link without its store opens the screen, which closes with the error`() {
        // This web link has a division but no store number.
        val intent = StoreLocatorDeepLinks.buildIntentForWebDeepLink(app, "storelocator", mapOf("division" to "014"), Intent())
        assertEquals(StoreDetailsActivity::class.java.name, intent.component?.className)
        // The link still targets the details screen but carries no extras, so the screen has
        // neither a store id nor a store.
        assertNull(intent.extras)
        // closed while created: never shown, so its loading spinner never animates
        assertTrue(Robolectric.buildActivity(StoreDetailsActivity::class.java, intent).create().get().isFinishing)
        assertEquals("Unable to load store details", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `the top bar's back closes without the error`() {
        // Loads the backend store first, so the back press closes a screen that loaded without
        // error.
        val activity = downtown()
        // With a null label, click invokes the first clickable Compose node, which the assertions
        // expect to be the top bar's back.
        activity.click(null)
        assertTrue(activity.isFinishing)
        // Closing normally shows no toast and records no failure event.
        assertNull(ShadowToast.getLatestToast())
        assertTrue(recordedEvents().none { it is StoreDetailsFailureEvent })
    }

    @Test
    fun `a shell store hides sale items, general information, pharmacy, hours and services`() {
        // shellStore carries a phone, a pharmacy, hours and a department, so each hidden view
        // below is hidden by the store type, not by missing data.
        val root = launch(shellStore).window.decorView
        assertEquals("Shell Fuel Center", root.text(R.id.store_name))
        // Directions stay available for a shell store.
        assertTrue(root.shown(R.id.quick_view_directions_button))
        listOf(R.id.quick_view_sale_items_button, R.id.store_vanity_name, R.id.store_details_phone, R.id.pharmacy_phone,
            R.id.store_hours_list, R.id.store_services_list).forEach { assertFalse(root.shown(it)) }
    }

    @Test
    fun `calling the store or the pharmacy dials its number and records the call`() {
        // The package manager reports telephony before the screen is launched, since the test
        // dials numbers.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val activity = downtown()
        activity.window.decorView.click(R.id.store_phone)
        activity.window.decorView.click(R.id.pharmacy_phone)

        val calls = listOf(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_DIAL), calls.map { it.action })
        // the latest call comes first
        assertEquals(listOf("tel:5135550111", "tel:5135550100"), calls.map { it.data.toString() })
        // The events are recorded in click order, store first and then pharmacy, unlike the
        // intents above.
        assertEquals(listOf("5135550100", "5135550111"),
            recordedEvents().filterIsInstance<StoreLocatorEvent.ClickToCallAnalytics>().map { it.phoneNumber })
    }

    @Test
    fun `directions open the maps intent for the store's address and record the navigation`() {
        val activity = downtown()
        activity.window.decorView.click(R.id.quick_view_directions_button)

        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The destination joins street, city, state and postal code with ", ".
        assertEquals("1014 Vine St, Cincinnati, OH, 45202", directions.data!!.getQueryParameter("destination"))
        assertTrue(StoreLocatorEvent.StartNavigateEvent("directions") in recordedEvents())
    }

    @Test
    fun `sale items open that store's sale items for pickup and record the navigation`() {
        downtown().window.decorView.click(R.id.quick_view_sale_items_button)

        // This intent is read from the application's queue of started activities, not the
        // activity's.
        val saleItems = shadowOf(app).nextStartedActivity
        assertEquals(YellowTagItemsActivity::class.java.name, saleItems.component?.className)
        assertEquals(StoreId("014", "00922"), saleItems.getParcelableExtra<StoreId>(YellowTagItemsActivity.EXTRA_STORE_ID))
        // Sale items always open for pickup, together with the store's id.
        assertEquals(ModalityType.PICKUP, saleItems.getSerializableExtra(YellowTagItemsActivity.EXTRA_MODALITY_TYPE))
        assertTrue(StoreLocatorEvent.StartNavigateEvent("sale items") in recordedEvents())
    }

    /**
     * Reads the storeHours list held by the adapter, so rows that are not laid out still count.
     */
    private fun View.hours(id: Int) = (view<RecyclerView>(id).adapter as StoreHoursAdapter).storeHours
}
