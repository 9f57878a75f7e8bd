/*
 * Tests the search result action object that the app component provides, against a launched
 * EspotSearchActivity. Fragment actions are checked by tag in that activity's fragment manager.
 * Actions that start screens are checked through the intent Robolectric records, and builder
 * actions through the extras of the intent they return. The first test ends by checking that a
 * map-state update reaches the component's map state changer. The second test shows that
 * buildAuthActivity starts nothing from a plain BaseSearchActivity.
 */
package com.taltelin.mobile.search

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.app
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment
import com.taltelin.mobile.instore.map.interactors.MapStateChanger.MapState
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screens' actions, as the app's component gives them, on the search activities. */
@RunWith(RobolectricTestRunner::class)
class SearchResultActionTest {

    /**
     * One action instance from the app component serves both tests, and each test passes in its
     * own activity and fragment manager.
     */
    private val action = app.component.searchResultAction()

    @Test
    fun eachActionShowsItsFragmentOrOpensItsScreen() {
        ActivityScenario.launch(EspotSearchActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val fragments = activity.supportFragmentManager
                // Runs pending transactions first so the action's commits are applied before the
                // tag lookup. Without that, a just-added fragment would not be found.
                fun tagged(tag: String) = fragments.also { it.executePendingTransactions() }.findFragmentByTag(tag)
                // true adds the in-store map container into the content view, and false removes it
                // again.
                action.updateMap(true, android.R.id.content, fragments)
                assertTrue(tagged("InStoreMapContainerFragment") is InStoreMapContainerFragment)
                action.updateMap(false, android.R.id.content, fragments)
                assertNull(tagged("InStoreMapContainerFragment"))
                action.addModalityFragment(activity, fragments, android.R.id.content)
                val card = tagged("Modality Card Fragment") as ModalityCardFragment
                // A second call reuses the existing card fragment, so the same instance is still
                // found under the tag.
                action.addModalityFragment(activity, fragments, android.R.id.content)
                assertSame(card, tagged("Modality Card Fragment"))
                // A click on the modality card shows the bottom sheet, and the sheet's page-name
                // argument is the search filter page.
                action.onModalityCardClicked(true, fragments)
                val sheet = tagged("MODALITY_BOTTOM_SHEET_FRAGMENT_TAG") as ModalityBottomSheetFragment
                @Suppress("DEPRECATION")
                assertEquals(AppPageName.SearchProductsFilter, sheet.requireArguments().getSerializable(ModalityBottomSheetFragment.ARG_PAGE_NAME))

                // Pops the most recently started intent, so each assertion checks the intent
                // started by the action just before it.
                fun started(): Intent = shadowOf(activity).nextStartedActivity
                action.actionStartMyCart(activity)
                assertTrue(started().getBooleanExtra(FavoritesActivity.EXTRA_START_MY_CART, false))
                action.actionMySaleItems(activity)
                assertEquals(YellowTagItemsActivity::class.java.name, started().component!!.className)
                action.actionPastPurchases(activity)
                assertEquals(PurchaseHistoryActivity::class.java.name, started().component!!.className)
                action.launchDeepLink(activity, "metromarket://cart/cart")
                assertEquals("metromarket://cart/cart", started().dataString)
                // The cast selects the Context overload, which starts the product screen itself.
                // The nine-argument overload below returns an intent instead.
                action.launchForProduct(activity as Context, "0001111041700", null, null)
                assertEquals("0001111041700", started().getStringExtra(ProductDetailFragmentActivity.EXTRA_UPC))
                // Sign-in is started for a result, and its request code equals
                // getAuthRequestCode().
                action.buildAuthActivity(activity)
                val signIn = shadowOf(activity).nextStartedActivityForResult
                assertEquals(AuthenticationActivity::class.java.name, signIn.intent.component!!.className)
                assertEquals(action.getAuthRequestCode(), signIn.requestCode)

                // The builder calls from here on return intents without starting them, so their
                // extras are read directly.
                val modify = action.buildIntentForModifyOrderFlow(activity, "0001", ModalityType.PICKUP, "014", "00356", null, FulfillmentType.PICKUP)
                assertEquals(FulfillmentType.PICKUP, modify.getSerializableExtra(ProductDetailFragmentActivity.EXTRA_FULFILLMENT_TYPE))
                val product = action.launchForProduct(activity, "0001", null, 2, null, "40217", "014", "00356", null)
                assertEquals("40217", product.getStringExtra(ProductDetailFragmentActivity.EXTRA_ORDER_ID))
                val coupons = action.actionCouponActivity(activity, listOf(CouponTabType.CLIPPED))
                // Coupon tab types are passed as their names in a string array, and the intent is
                // marked as coming from search.
                assertArrayEquals(arrayOf("CLIPPED"), coupons.getStringArrayExtra(CouponActivity.EXTRA_TABS))
                assertTrue(coupons.getBooleanExtra(CouponActivity.EXTRA_FROM_SEARCH, false))
                assertEquals(WeeklyAdCircularsActivity::class.java.name, action.actionWeeklyAdCircularsActivity(activity).component!!.className)
                assertEquals(SplitWindowCaptureActivity::class.java.name, action.buildReadBarcodeIntent(activity).component!!.className)
                // The barcode intent for modify order carries the store argument "00356" under
                // EXTRA_STORE.
                val scan = action.buildReadBarcodeIntentForModifyOrder(activity, FulfillmentType.SHIP, "014", "00356", ModalityType.SHIP)
                assertEquals("00356", scan.getStringExtra(SplitWindowCaptureActivity.EXTRA_STORE))

                // The update becomes a SearchedProducts state with the same five arguments, held
                // in the map state changer's mapState value.
                action.updateMapState("milk", emptyList(), "search-7", null, null)
                assertEquals(MapState.SearchedProducts("milk", emptyList(), "search-7", null, null), app.component.mapStateChanger().mapState.value)
            }
        }
    }

    @Test
    fun onlyTheEspotSearchStartsTheSignIn() {
        ActivityScenario.launch(BaseSearchActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                action.buildAuthActivity(activity)
                // From a BaseSearchActivity the same call starts nothing.
                assertNull(shadowOf(activity).nextStartedActivity)
            }
        }
    }
}
