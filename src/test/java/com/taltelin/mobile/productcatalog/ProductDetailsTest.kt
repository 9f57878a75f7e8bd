/*
 * Robolectric tests that drive the product detail activity against the stub backend, which is
 * started before each test. Each test launches the activity for a UPC, waits until the image
 * carousel fragment's list has laid out every adapter item, then checks the items' content
 * descriptions or texts. One test rebuilds the activity from a saved Bundle to show the carousel
 * comes back after state restoration. Another follows a deep link with no store chosen, through
 * the snackbar and the store finder, and back to the product. The last test checks how sizes are
 * worded for a screen reader.
 */
package com.taltelin.mobile.productcatalog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.taltelin.mobile.R
import com.taltelin.mobile.app
import com.taltelin.mobile.deeplink.DeepLinkingActivityTest
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags.AccessibilityVariantConversions
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.storelocator.settle
import com.taltelin.mobile.storelocator.v1.view.StoreFinderActivity
import com.taltelin.mobile.storelocator.waitFor
import com.taltelin.mobile.texts
import com.taltelin.mobile.waitFor
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product screen's image carousel, and the size wording a screen reader says. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    /**
     * Runs before every test, so every launch below reads products and stores from the stub
     * backend.
     */
    @Before
    fun startBackend() = Backend.start()

    /**
     * The UPC travels only as the EXTRA_UPC extra, and both the ActivityScenario launches and the
     * Robolectric builds below use this same intent.
     */
    private fun intent(upc: String) = Intent(app, ProductDetailFragmentActivity::class.java).putExtra(ProductDetailFragmentActivity.EXTRA_UPC, upc)

    private fun product(upc: String, test: (ProductDetailFragmentActivity) -> Unit) = product(intent(upc), test)

    private fun product(intent: Intent, test: (ProductDetailFragmentActivity) -> Unit) {
        // use closes the scenario when the block ends. onActivity runs the test on the main thread
        // with the live activity, so an assertion that fails there fails the test.
        ActivityScenario.launch<ProductDetailFragmentActivity>(intent).use { it.onActivity(test) }
    }

    /** The carousel's items, once the product is loaded. */
    private fun ProductDetailFragmentActivity.carousel(): List<View> {
        // These are lambdas rather than values because the fragment and its view may not exist
        // yet. They are evaluated again on each poll, and they yield null or an empty list until
        // the fragment has a view.
        val carousel = { supportFragmentManager.fragments.filterIsInstance<ProductImageCarouselFragment>().firstOrNull()?.view as RecyclerView? }
        val items = { carousel()?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty() }
        // Waits until the children are non-empty, their count equals the adapter's itemCount, and
        // none of them is a ProgressBar. For a product with two images, that means two laid-out
        // children and an itemCount of 2, with no loading item left.
        waitFor { items().run { isNotEmpty() && size == carousel()!!.adapter!!.itemCount && none { it is ProgressBar } } }
        return items()
    }

    /**
     * Depth-first search through a view tree that returns the first TextView whose whole text
     * equals the argument, or null when no TextView matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theCarouselShowsTheProductsImagesOrThatItHasNone() {
        // A pickup modality and store are chosen before the launches, so both products below load
        // for a selected store.
        app.component.lafSelectors().select(ModalityType.PICKUP, "WI", StoreId("701", "00412"))
        product("0001111041700") { assertEquals(listOf("front", "back"), it.carousel().map(View::getContentDescription)) }
        // A product without images still gets one carousel item, and that item carries only the
        // no-images text.
        product("0001111040101") { assertEquals(listOf("No images available"), it.carousel().flatMap(::texts)) }

        // the system makes the screen again from its saved state, as after the app's process was ended
        val screen = Robolectric.buildActivity(ProductDetailFragmentActivity::class.java, intent("0001111041700")).setup()
        // The screen is saved only after the carousel has loaded, so the Bundle holds the loaded
        // state rather than a loading one.
        screen.get().carousel()
        val saved = Bundle().also { screen.saveInstanceState(it) }
        // setup(saved) hands the Bundle to the new activity's creation, so its fragments are
        // recreated from state instead of being added fresh.
        val restored = Robolectric.buildActivity(ProductDetailFragmentActivity::class.java, intent("0001111041700")).setup(saved).get()
        assertEquals(listOf("front", "back"), restored.carousel().map(View::getContentDescription))
    }

    @Test
    fun withNoStoreSelectedTheSnackbarOpensTheStoreFinderWhoseSelectedStoreTheProductLoadsAt() {
        // The same deep-link intent is used twice: once before a store is chosen, and once after.
        val link = DeepLinkingActivityTest.open("metromarket://products/?upc=0001111041700")
        lateinit var finder: Intent
        product(link) { screen ->
            val stores = { screen.window.decorView.withText("Stores") }
            // Waits for the snackbar action labelled "Stores", which appears only after the
            // product screen finds that no store is selected.
            waitFor { stores() != null }
            stores()!!.performClick()
            // Robolectric records the started intent instead of launching it, so the finder is
            // built from this intent by hand below.
            finder = shadowOf(screen).nextStartedActivity
        }
        assertEquals(StoreFinderActivity::class.java.name, finder.component?.className)
        val activity = Robolectric.buildActivity(StoreFinderActivity::class.java, finder).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.store_finder_container).getChildAt(0) as RecyclerView
        // The store list fills in asynchronously, so the first row is tapped only once it exists.
        waitFor("the stores") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        waitFor("the store") { activity.findViewById<View>(R.id.select_store)?.isShown == true }
        activity.findViewById<View>(R.id.select_store).performClick()
        // Choosing a store finishes the finder, which returns the user to the product.
        assertTrue(activity.isFinishing)
        // Lets pending work from the selection finish before the product opens again.
        settle()
        product(link) { assertEquals(listOf("front", "back"), it.carousel().map(View::getContentDescription)) }
    }

    @Test
    fun sizesAreSpelledOutForAScreenReader() {
        // A gallon abbreviation is spelled out. An unit it has no rule for, such as ounces here,
        // comes back as an empty string.
        assertEquals("1 gallon", AccessibilityVariantConversions.accessibilityConversion("1 gal", app))
        assertEquals("", AccessibilityVariantConversions.accessibilityConversion("12 oz", app))
    }
}
