/*
 * Drives the cart activity under Robolectric against the stub backend. shownList drains the main
 * looper and polls the tab container's text until a condition holds, so assertions see a loaded
 * list. The tests cover the view models the factory builds, switching tabs while both tabs share
 * one cart info object, the check-out button starting checkout on its pickup step, and a separate
 * cart for each signed-in customer.
 */
package com.taltelin.mobile.cart

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.app
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.CartActivityViewModel
import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetViewModel
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.items.CartListViewModel
import com.taltelin.mobile.cart.ui.tabs.CartTabViewModel
import com.taltelin.mobile.checkout.ui.CheckoutActivity
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesFragment
import com.taltelin.mobile.deeplink.DeepLinkingActivityTest
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart screen as the app builds it: its activity scope with NewCartModule and its tabs. */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {

    @Before
    fun startBackend() = Backend.start()

    /**
     * Tries up to 100 times, sleeping 50 ms between tries. Each try drains main-thread work and
     * casts the fragment's root view to a TextView. If the predicate never holds, the last text
     * read is returned, so the caller's assertion shows what was on screen.
     */
    private fun ActivityScenario<CartActivity>.shownList(until: (String) -> Boolean): String {
        var text = ""
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Looks up whichever tab fragment is attached at that moment, so after a tab switch
            // this reads the new tab.
            onActivity { text = (it.supportFragmentManager.findFragmentById(R.id.cart_tab_container)!!.view as TextView).text.toString() }
            if (until(text)) break
            Thread.sleep(50)
        }
        return text
    }

    @Test
    fun cartViewModelsComeFromTheAppsMapAndTheTabsShareTheCart() {
        ActivityScenario.launch(CartActivity::class.java).use { scenario ->
            scenario.onActivity { cart ->
                listOf(CartActivityViewModel::class.java, CartListViewModel::class.java,
                    CartTabViewModel::class.java, DidYouForgetViewModel::class.java).forEach {
                    // isInstance confirms that the factory returns an object of the requested type
                    // for each class.
                    assertTrue(it.isInstance(cart.viewModelFactory.create(it)))
                }
            }
            assertEquals(
                "6 × Bananas, 1 lb\n1 × Metro Market Whole Wheat Bread, 20 oz\n1 × Metro Market 2% Reduced Fat Milk, 1 gal",
                scenario.shownList { it.isNotEmpty() }
            )
            // Index 1 is the second tab. The wait that follows looks for Delivery because the
            // first tab's text can still be showing right after selection.
            scenario.onActivity {
                val tabs = it.findViewById<TabLayout>(R.id.cart_tabs)
                tabs.selectTab(tabs.getTabAt(1))
            }
            assertEquals("Nothing in your cart for Delivery", scenario.shownList { it.contains("Delivery") })
            scenario.onActivity { cart ->
                val tab = cart.supportFragmentManager.findFragmentById(R.id.cart_tab_container) as CartListFragment
                // assertSame checks identity, not equality: the tab's view model and a fresh one
                // from the factory expose the same cartInfo instance.
                assertSame(tab.viewModel.cartInfo, cart.viewModelFactory.create(CartListViewModel::class.java).cartInfo)
            }
        }
    }

    @Test
    fun theCartsCheckOutButtonOpensThePickupStep() {
        lateinit var next: Intent
        ActivityScenario.launch<CartActivity>(DeepLinkingActivityTest.open("metromarket://cart/cart")).use { scenario ->
            scenario.shownList { it.isNotEmpty() }
            scenario.onActivity { cart ->
                val checkOut = cart.requireViewById<Button>(R.id.cart_check_out)
                assertTrue(checkOut.isEnabled)
                checkOut.performClick()
                // Robolectric records the started activity instead of launching it. The intent is
                // kept for use after the scenario closes.
                next = shadowOf(cart).nextStartedActivity
            }
        }
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        // setup runs the checkout activity through its start so that its first fragment is
        // attached.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, next).setup().get()
        assertTrue(checkout.supportFragmentManager.findFragmentById(R.id.checkout_content) is PickupQuotesFragment)
    }

    @Test
    fun eachCustomerHasTheirOwnCart() {
        // Signing in before the launch makes that activity load this customer's cart. use closes
        // each scenario before the next one starts.
        fun cartOf(customerId: String): String {
            app.component.userManager().signIn(customerId)
            return ActivityScenario.launch(CartActivity::class.java).use { scenario -> scenario.shownList { it.isNotEmpty() } }
        }
        assertEquals("2 × Metro Market Large Brown Eggs, 12 ct\n1 × Metro Market Salted Butter, 1 lb", cartOf("c-1001"))
        assertEquals("1 × Sparkling Water Lime, 12 pk\n3 × Bananas, 1 lb", cartOf("c-1002"))
    }
}
