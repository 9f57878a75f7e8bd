/*
 * Robolectric tests of the store finder with the backend started. The open helper finds the
 * RecyclerView that is the first child of the finder container and waits until four stores are
 * listed with rows laid out. Clicking a row shows StoreDetailsFragment, found by its FRAGMENT_TAG,
 * in place of the list. Back to list hides that fragment, and selecting a store finishes the
 * activity with the store as its result. After each test, settle lets pending frames run.
 */
package com.taltelin.mobile.storelocator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment
import com.taltelin.mobile.storelocator.v1.view.StoreFinderActivity
import com.taltelin.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreFinderActivityTest {

    @Before
    fun startBackend() = Backend.start()

    @After
    fun settleFrames() = settle()

    /**
     * Waits until the adapter holds four stores and more than one row view exists, so that rows 0
     * and 1 have bound view holders.
     */
    private fun open(intent: Intent): Pair<StoreFinderActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(StoreFinderActivity::class.java, intent).setup().get()
        val list = activity.window.decorView.view<ViewGroup>(R.id.store_finder_container).getChildAt(0) as RecyclerView
        waitFor("the stores") { list.adapter!!.itemCount == 4 && list.childCount > 1 }
        return activity to list
    }

    /**
     * Throws if the position has no bound view holder, that is, if its row has not been laid out.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun `the store locator links open the store finder, nearest store first`() {
        // With the permission granted and a last GPS fix set, the finder sorts by distance from
        // that point. The Clifton store comes first at 0.1 mi.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.145; longitude = -84.52 })
        }
        // Both deep-link builders are called with no parameters. Both must target the finder, but
        // only the first is opened.
        val links = listOf(StoreLocatorDeepLinks::buildIntentForDeepLink, StoreLocatorDeepLinks::buildIntentForDeepLink2)
            .map { it(app, "storelocator", emptyMap(), Intent()) }
        links.forEach { assertEquals(StoreFinderActivity::class.java.name, it.component?.className) }

        val (_, list) = open(links.first())
        assertEquals("Metro Market Clifton", list.row(0).text(R.id.store_name))
        assertEquals("0.1 mi", list.row(0).text(R.id.store_distance))
        assertEquals("Metro Market Downtown", list.row(1).text(R.id.store_name))
    }

    @Test
    fun `store details in the finder go back to the list, show the next store with its services and select it`() {
        val (activity, list) = open(Intent(app, StoreFinderActivity::class.java))
        // With no location set, row 1 is the Clifton store and row 0 is Downtown.
        list.row(1).performClick()
        waitFor("the details") { activity.findViewById<View>(R.id.back_to_list)?.isShown == true }
        val details = activity.supportFragmentManager.findFragmentByTag(StoreDetailsFragment.FRAGMENT_TAG)!!
        val root = details.requireView()
        assertEquals("Metro Market Clifton", root.text(R.id.store_name))
        // Clifton has no services header, while Downtown shows one in the assertion on the second
        // store below.
        assertFalse(root.shown(R.id.store_details_services_header))
        // The details replace the list on screen.
        assertFalse(list.isShown)

        root.click(R.id.back_to_list)
        waitFor("the list") { list.isShown }
        // Back hides the details fragment instead of removing it, so the same tag still finds it
        // for the second store.
        assertTrue(details.isHidden)

        list.row(0).performClick()
        // Looks the fragment up afresh on each call and returns its view only once the details
        // layout is inflated. Before that it returns null.
        val second = { activity.supportFragmentManager.findFragmentByTag(StoreDetailsFragment.FRAGMENT_TAG)!!.view?.takeIf { it.findViewById<View>(R.id.store_name) != null } }
        waitFor("the second store") { second()?.text(R.id.store_name) == "Metro Market Downtown" }
        assertTrue(second()!!.shown(R.id.store_details_services_header) && second()!!.shown(R.id.store_services_list))

        // Selecting the store finishes the finder with RESULT_OK and the chosen StoreDetails as a
        // parcelable extra.
        second()!!.click(R.id.select_store)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val selected = shadowOf(activity).resultIntent.getParcelableExtra<StoreDetails>(StoreFinderActivity.EXTRA_SELECTED_STORE)
        assertEquals("00922", selected?.storeNumber)
    }

    @Test
    fun `the store given to the details stays when their view is made again`() {
        val (activity, list) = open(Intent(app, StoreFinderActivity::class.java))
        list.row(1).performClick()
        waitFor("the details") { activity.findViewById<View>(R.id.back_to_list)?.isShown == true }
        val details = activity.supportFragmentManager.findFragmentByTag(StoreDetailsFragment.FRAGMENT_TAG) as StoreDetailsFragment
        // Hands the fragment a store directly, then detaches and attaches it. This destroys the
        // fragment's view and creates it again.
        details.updateStoreDetails(StoreDetails(divisionNumber = "014", storeNumber = "00922", vanityName = "Metro Market Downtown"))
        activity.supportFragmentManager.beginTransaction().detach(details).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(details).commitNow()
        waitFor("the view") { details.view?.findViewById<View>(R.id.store_name) != null }
        // The recreated view must still show the store that was handed in.
        assertEquals("Metro Market Downtown", details.requireView().text(R.id.store_name))
    }
}
