/*
 * Checks that the application's component supplies the listed services and that fragments get
 * their injected members, under Robolectric with the stub backend answering requests. Fragments
 * are added without a view container to HomeActivity or ModifyOrderActivity and committed
 * synchronously, so their fields are read only after they are attached. A second test checks where
 * the substitutions navigation helper's intents lead, including the analytics scope passed as an
 * extra.
 */
package com.taltelin.mobile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment
import com.taltelin.mobile.checkin.view.CheckInActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment
import com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment
import com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment
import com.taltelin.mobile.modifyorder.view.ModifyDateOfBirthCaptureFragment
import com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.modifyorder.view.ModifyOrderSummaryFragment
import com.taltelin.mobile.modifyorder.view.ModifyPaymentFragment
import com.taltelin.mobile.modifyorder.view.ModifyReviewFragment
import com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment
import com.taltelin.mobile.modifyorder.view.preferredsubs.ChoosePreferredSubSheet
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.stubs.backend.Backend
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The classes that the first commit's modules, factories and injectors name, injected by the app's component. */
@RunWith(RobolectricTestRunner::class)
class InjectionOnlyTest {

    /**
     * The application built for this test, whose component serves the first assertions.
     */
    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()

    /**
     * Starts the stub backend before each test, so requests made while activities start get
     * answers.
     */
    @Before
    fun startBackend() = Backend.start()

    /**
     * Adds each fragment with no container and no tag, in argument order. commitNow runs each
     * transaction before the next starts, so each fragment is attached when this returns.
     */
    private fun FragmentActivity.attach(vararg fragments: Fragment) =
        fragments.forEach { supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun theComponentInjectsThem() {
        // run makes the component the receiver, so each accessor below is called on it.
        app.component.run {
            // assertNotNull is applied to each result in list order, so the first null stops the
            // test.
            listOf(giftCardService(), mapPromotionsApi(), mapIconGenerator(), walletLoginPresenter(),
                optUPNavigationHelper(), shoppingListOutwardNavigationRouter()).forEach(::assertNotNull)
        }
        // The three fragments are attached inside onActivity, on the main thread, while
        // HomeActivity is running.
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            scenario.onActivity { home ->
                val recovery = EnterEmailAccountRecoveryFragment()
                val list = InStoreShoppingListFragment()
                val payLogin = TaltelinPayLoginFragment()
                home.attach(recovery, list, payLogin)
                // These members are read only after attach, so they show what each fragment holds
                // once attached.
                listOf(recovery.viewModelFactory, recovery.analyticsManager, recovery.emailValidator, list.viewModelFactory,
                    list.purchaseHistoryEntryPoint, payLogin.viewModelFactory, payLogin.banner, payLogin.emailValidator)
                    .forEach(::assertNotNull)
            }
        }
        // An order with a number, a status, a total and no items. buildIntent carries it to the
        // activity, whose details must then equal it.
        val order = PurchaseDetails("MM100001", "PLACED", BigDecimal("12.50"), emptyList())
        ActivityScenario.launch<ModifyOrderActivity>(ModifyOrderActivity.buildIntent(app, order)).use { scenario ->
            scenario.onActivity { modify ->
                assertEquals(order, modify.details)
                // Every fragment in this list must extend BaseFragment, or the cast below fails
                // with a ClassCastException instead of an assertion.
                val fragments = listOf(ModifyDateOfBirthCaptureFragment(), ModifyReviewFragment(), ModifyPaymentFragment(),
                    ModifyCompleteFragment(), PreferredSubSearchFragment(), ModifySaleItemsFragment(), ModifyFalloutFragment(),
                    ModifyAddItemsTabbedFragment(), ModifyRecommendedFragment(), AddToModifyBaseFragment(),
                    ModifyOrderSummaryFragment())
                // ChoosePreferredSubSheet is attached with the others but is left out of the list,
                // so only its attaching is checked, not an injector.
                modify.attach(*fragments.toTypedArray(), ChoosePreferredSubSheet())
                // Each listed fragment must hold a non-null injector once it is attached.
                fragments.forEach { assertNotNull((it as BaseFragment).androidInjector) }
            }
        }
    }

    @Test
    fun completedSubstitutionsLeaveForTheOrderCheckInOrOnMyWay() {
        // Pickup details for the order, with the start and end of a window, each carrying a time
        // zone offset.
        val pickup = PurchaseDetails.Pickup("014", "00356", "1800 Lakeside Dr", "2026-12-17T17:00:00-06:00",
            "2026-12-17T18:00:00-06:00", "2175550123")
        // The same order number as the summary below, now with a status and the pickup that the
        // check-in and on-my-way intents are built from.
        val order = PurchaseDetails("MM100001", "Ready for pickup", BigDecimal("12.50"), emptyList(), pickup)
        // Only HomeActivity hosts the fragment here. The helper's intents are built against it and
        // are not started.
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            scenario.onActivity { home ->
                val fragment = SubstitutionsCompletedFragment()
                home.attach(fragment)
                // The helper is a member of the fragment and is read only after attach.
                val helper = fragment.substitutionsNavHelper
                // The summary holds the order number, the total and a count of 3. The intent it
                // gives must target PurchaseHistoryActivity.
                val details = helper.intentForPurchaseDetails(home, OrderSummary("MM100001", BigDecimal("12.50"), 3))
                assertEquals(PurchaseHistoryActivity::class.java.name, details.component?.className)
                // The Substitutions scope must come back from the intent as a serializable extra
                // under the activity's analytics key.
                assertEquals(PurchaseDetailsAnalyticScope.Substitutions,
                    details.getSerializableExtra(PurchaseHistoryActivity.ANALYTICS_DATA_EXTRA))
                // Check-in and on-my-way intents come from the full PurchaseDetails, not from the
                // summary.
                assertEquals(CheckInActivity::class.java.name, helper.intentForCheckIn(home, order).component?.className)
                assertEquals(OnMyWayActivity::class.java.name, helper.intentForOnMyWay(home, order).component?.className)
            }
        }
    }
}
