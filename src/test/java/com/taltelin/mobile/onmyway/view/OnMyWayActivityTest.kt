/*
 * Exercises the on-my-way screen through the activity that the navigator's intent opens for an
 * order. launch sets the activity up and idles the main looper, so the nav host has its first
 * fragment in place before any test reads it. screen then takes that fragment's view binding from
 * the NavHostFragment's primary navigation fragment. Tests pick ETA spinner positions, click
 * buttons and read the visible TextViews. They check the navigation destination, the dialogs
 * shown, the services and activities started, and the arrivals the stub backend recorded, which
 * @Before starts fresh for every test.
 */
package com.taltelin.mobile.onmyway.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigatorImpl
import com.taltelin.mobile.onmyway.OnMyWayTesting.app
import com.taltelin.mobile.onmyway.OnMyWayTesting.order
import com.taltelin.mobile.onmyway.OnMyWayTesting.setLocation
import com.taltelin.mobile.onmyway.OnMyWayTesting.waitFor
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.databinding.OnMyWayFragmentBinding
import com.taltelin.mobile.onmyway.notification.OMWEtaService
import com.taltelin.stubs.backend.Backend
import com.taltelin.stubs.backend.OnMyWayRoutes
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnMyWayActivityTest {

    @Before
    fun startBackend() = Backend.start()

    /**
     * Idling the main looper after setup lets posted fragment transactions and view updates run
     * before the test reads the screen.
     */
    private fun launch(order: OnMyWayOrderData = order()): OnMyWayActivity =
        Robolectric.buildActivity(OnMyWayActivity::class.java, ArrivalsNavigatorImpl().intentForOnMyWay(app, order))
            .setup().get().also { shadowOf(getMainLooper()).idle() }

    private val OnMyWayActivity.navController get() =
        (supportFragmentManager.findFragmentById(R.id.on_my_way_nav_host) as NavHostFragment).navController

    /**
     * The cast fails when the current destination is not OnMyWayFragment, so this is only used
     * while the ETA screen is showing.
     */
    private val OnMyWayActivity.screen: OnMyWayFragmentBinding get() =
        ((supportFragmentManager.findFragmentById(R.id.on_my_way_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as OnMyWayFragment).binding

    /**
     * Looks only at the direct children of the group, skips invisible ones and returns the text of
     * each, in order.
     */
    private fun texts(view: ViewGroup) = view.children.filterIsInstance<TextView>().filter { it.isVisible }.map { it.text.toString() }.toList()

    /**
     * Idling after setSelection lets the spinner's selection listener run, so the arrival text and
     * the button are updated before the test asserts.
     */
    private fun OnMyWayFragmentBinding.pick(position: Int) {
        spinnerEta.setSelection(position)
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Formats a clock time the way the screen shows it, for example 15:05 as "3:05pm".
     */
    private fun at(minutes: Long) = ZonedDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("h:mma")).lowercase()

    @Test
    fun pickingAnEtaShowsTheArrivalTimeAndTheButton() {
        val order = order(minutesToWindow = 20)
        val screen = launch(order).screen
        val items = screen.spinnerEta.adapter.let { adapter -> (0 until adapter.count).map { adapter.getItem(it) } }
        // A window opening 20 minutes and 30 seconds out gives "No time" and then 20 to 60 in
        // steps of 5, ten entries in all, so position 1 is 20 minutes and position 2 is 25.
        assertEquals(listOf("No time") + (20..60 step 5).map { "$it minutes" }, items)
        val windowStart = order.beginTime!!.format(DateTimeFormatter.ofPattern("h:mma")).lowercase()
        // Exactly one visible text in the note may be non-empty, and it must include the window's
        // start time.
        assertTrue(texts(screen.spinnerMinInfo).single { it.isNotEmpty() }.contains(windowStart))
        // The button stays invisible until an ETA is picked.
        assertTrue(screen.btnOnMyWay.isInvisible)

        screen.pick(2)
        assertEquals("See you at ${at(25)}", screen.tvSeeYou.text.toString())
        assertTrue(screen.tvSeeYou.isVisible && screen.btnOnMyWay.isVisible)

        // Position 0, "No time", hides both the arrival text and the button again.
        screen.pick(0)
        assertTrue(screen.tvSeeYou.isInvisible && screen.btnOnMyWay.isInvisible)
        // a window that has begun: no note, the list starts at the minutes left
        assertFalse(launch(order(minutesToWindow = 2)).screen.spinnerMinInfo.isVisible)
    }

    @Test
    fun onMyWayTellsTheStoreAndShowsTheSuccessScreen() {
        val activity = launch()
        // Position 1 is "20 minutes" in the list built for the default order, so the arrival
        // checked below is now plus 20 minutes.
        activity.screen.pick(1)
        activity.screen.btnOnMyWay.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.onMyWaySuccessFragment }
        val arrival = OnMyWayRoutes.arrivals.getValue("ORD-1001")
        val expected = ZonedDateTime.now().plusMinutes(20).toEpochSecond()
        // A 90 s tolerance covers the time taken by the report and the navigation.
        assertTrue(Math.abs(arrival - expected) < 90)
    }

    @Test
    fun aFailedReportShowsTheErrorAlert() {
        // The stub backend has no order ORD-404, so the report for it fails.
        val activity = launch(order("ORD-404"))
        activity.screen.pick(1)
        activity.screen.btnOnMyWay.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(app.getString(R.string.on_my_way_error_body), message.toString())
        // After a failure the screen stays on the ETA fragment rather than moving on to the
        // success screen.
        assertEquals(R.id.onMyWayFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun closingTheRationaleHidesItAndRemembersIt() {
        val card = launch().screen.layoutOnMyWayLocationRationale
        assertTrue(card.layoutOnMyWayLocationRationaleWrapper.isVisible)
        card.omwRationaleClose.performClick()
        assertFalse(card.layoutOnMyWayLocationRationaleWrapper.isVisible)
        // Closing the card is stored in CheckInPreferences as well as hiding it.
        assertTrue(CheckInPreferences(app).isRationaleViewed())
    }

    @Test
    fun continueWithLocationOnStartsTheEtaServiceForTheOrder() {
        setLocation(on = true)
        launch().screen.layoutOnMyWayLocationRationale.btnOmwContinue.performClick()
        // Continue starts the ETA service, and the order travels as a parcelable extra under
        // "extra order details".
        val started = shadowOf(app).nextStartedService
        assertEquals(OMWEtaService::class.java.name, started.component?.className)
        assertEquals("ORD-1001", started.getParcelableExtra<OnMyWayOrderData>("extra order details")?.orderId)
    }

    @Test
    fun withLocationOffContinueAsksForItThenOffersTheAppSettings() {
        setLocation(on = false)
        val activity = launch()
        val card = activity.screen.layoutOnMyWayLocationRationale
        card.btnOmwContinue.performClick()
        // With location off, Continue requests the fine location permission from the activity.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The refusal is delivered by hand with every requested permission denied, because
        // Robolectric does not answer the request itself.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        assertFalse(card.layoutOnMyWayLocationRationaleWrapper.isVisible)
        // Clearing the started activities makes the next nextStartedActivity the one launched from
        // the dialog below.
        shadowOf(app).clearNextStartedActivities()

        // the next visit, after that refusal
        launch().screen.layoutOnMyWayLocationRationale.btnOmwContinue.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the positive button's handler start the settings activity before it is read.
        shadowOf(getMainLooper()).idle()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen opens for this app through a package: data URI.
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun theStoreCardShowsTheMapAndTheStoresAddress() {
        val screen = launch().screen
        // The store details load asynchronously, so the test waits until the address card has any
        // visible text.
        waitFor { texts(screen.onMyWayAddressContent).isNotEmpty() }
        assertEquals(
            listOf("Metro Market Downtown", "1014 Vine St", "Cincinnati, OH 45202", "Pickup window: 3 - 4 pm"),
            texts(screen.onMyWayAddressContent)
        )
        // A non-Google order shows the store map and hides the Google ETA card.
        assertTrue(screen.onMyWayStoreMap.isVisible)
        assertFalse(screen.onMyWayGoogleEtaCard.isVisible)
    }

    @Test
    fun theGoogleEtaCardOpensGoogleMapsToTheStore() {
        val screen = launch(order(google = true)).screen
        assertTrue(screen.onMyWayGoogleEtaCard.isVisible)
        assertFalse(screen.onMyWayStoreMap.isVisible)
        // The card's last child is the view that opens directions.
        screen.onMyWayGoogleEtaCard.children.last().performClick()
        shadowOf(getMainLooper()).idle()
        val maps = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The directions URL carries the order's address, percent-encoded, as its destination.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=1014%20Vine%20St%2C%20Cincinnati%2C%20OH%2045202", maps.dataString)
    }
}
