/*
 * Launches HomeActivity against the backend and checks the home screen fragment. It covers the
 * injection of its children, the hero pager's pages, dots and ticking with wrap-around, the pager
 * holding still under TalkBack, tap and bad-link logging, hiding with no promotions, and quick
 * links that open their screens as new tasks. The helpers find HomeScreenFragment in home_content
 * and the hero by tag in that fragment's child manager; loadedHero waits until the pager is
 * visible and has pages. Time moves by idling the main looper for one HeroViewModel.TICK_MILLIS
 * per tick, and telemetry is read from the telemeter's only relay.
 */
package com.taltelin.mobile.home

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.waitFor
import com.taltelin.mobile.alerts.view.ImportantAlertFragment
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.deeplink.DeepLinkingActivityTest
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment
import com.taltelin.mobile.home.carousels.WaysToSaveFragment
import com.taltelin.mobile.home.common.view.fragments.ShopYourWayFragment
import com.taltelin.mobile.home.fragments.SignInAndCreateAccountFragment
import com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment
import com.taltelin.mobile.home.promotions.view.HeroEvent
import com.taltelin.mobile.home.promotions.view.HeroViewModel
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment
import com.taltelin.mobile.home.views.HomeScreenFragment
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.stubs.backend.Backend
import com.taltelin.telemetry.relay.LogRelay
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher's home screen: its hero's promotions, its quick links and the children its modules inject. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()

    @Before
    fun startBackend() = Backend.start()

    private fun home(test: (HomeActivity) -> Unit) {
        // onActivity runs the test on the main thread, and use closes the scenario afterwards.
        ActivityScenario.launch(HomeActivity::class.java).use { it.onActivity(test) }
    }

    private fun HomeActivity.homeScreen() = supportFragmentManager.findFragmentById(R.id.home_content) as HomeScreenFragment

    private fun HomeActivity.hero() =
        homeScreen().childFragmentManager.findFragmentByTag(HomeScreenHeroFragment.FRAGMENT_TAG) as HomeScreenHeroFragment

    private fun HomeActivity.loadedHero(): HomeScreenHeroFragment {
        // The hero is looked up again on every poll, and both visibility and at least one page are
        // required.
        waitFor(30_000) { hero().view?.visibility == View.VISIBLE && hero().binding.homeHeroPager.adapter!!.itemCount > 0 }
        return hero()
    }

    /**
     * single() fails unless the telemeter has exactly one relay, and that relay must be a
     * LogRelay.
     */
    private fun recorded() = (app.component.telemeter().relays.single() as LogRelay).recorded.map { it.event }

    @Test
    fun theLauncherShowsTheHomeScreenWhoseModulesInjectItsChildren() = home { activity ->
        val children = activity.homeScreen().childFragmentManager.fragments
        // Ten children, each of which must be a BaseFragment for the cast to pass.
        assertEquals(10, children.size)
        children.forEach { assertNotNull((it as BaseFragment).androidInjector) }
        (children.single { it is DiscoverOurProductsFragment } as DiscoverOurProductsFragment).run {
            assertNotNull(viewModelFactory); assertNotNull(toggles)
            assertNotNull(recentItemsFragmentProvider); assertNotNull(purchaseHistoryEntryPoint)
        }
        assertNotNull(activity.homeScreen().quickLinksClickAction)
        // These fragments are added by hand to check their injection too; the carousel goes into
        // the signed-out fragment's child manager, so injection through a nested manager is also
        // covered.
        val signedOut = SignOutHomeScreenFragment()
        listOf(ImportantAlertFragment(), SignInAndCreateAccountFragment(), ShopYourWayFragment(), signedOut)
            .forEach { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        val carousel = WaysToSaveFragment()
        signedOut.childFragmentManager.beginTransaction().add(carousel, null).commitNow()
        (activity.supportFragmentManager.fragments + carousel).forEach { assertNotNull((it as BaseFragment).androidInjector) }
    }

    @Test
    fun theHeroShowsAPagePerPromotionWithDotsAndAdvancesOnEachTickWrappingAround() = home { activity ->
        val binding = activity.loadedHero().binding
        assertEquals(4, binding.homeHeroPager.adapter!!.itemCount)
        assertEquals(4, binding.heroProgressIndicatorTabs.tabCount)
        // Four pages start on 0: three ticks step to 1, 2 and 3, and the fourth wraps back to 0.
        listOf(1, 2, 3, 0).forEach { page ->
            tick()
            assertEquals(page, binding.homeHeroPager.currentItem)
        }
    }

    @Test
    fun theHeroMadeAgainWithItsPromotionsDeliveredAgainAdvancesOnePageATick() = home { activity ->
        val hero = activity.loadedHero()
        var deliveries = 0
        // Counts deliveries without a lifecycle owner; the detach and attach that follow rebuild
        // the hero's view.
        ViewModelProvider(activity)[HeroViewModel::class.java].heroLiveData.observeForever { deliveries++ }
        activity.homeScreen().childFragmentManager.beginTransaction().detach(hero).commitNow()
        activity.homeScreen().childFragmentManager.beginTransaction().attach(hero).commitNow()
        // the current promotions, then those the view fetches again
        waitFor(30_000) { deliveries == 2 }
        val pager = activity.loadedHero().binding.homeHeroPager
        // After the repeated delivery the pager is still on page 0, and one tick moves it exactly
        // one page.
        assertEquals(0, pager.currentItem)
        tick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theHeroStaysOnItsPageWhileTalkBackIsOn() {
        // The enabled spoken-feedback service makes TalkBack appear on; it is set before launch,
        // so the hero sees it from the start.
        val accessibility = shadowOf(app.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        accessibility.setEnabled(true)
        accessibility.setEnabledAccessibilityServiceList(
            listOf(AccessibilityServiceInfo().apply { feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN })
        )
        home { activity ->
            val binding = activity.loadedHero().binding
            tick()
            tick()
            // Two ticks leave the pager on page 0.
            assertEquals(0, binding.homeHeroPager.currentItem)
        }
    }

    @Test
    fun tappingAPromotionRecordsItAndOpensItsLink() = home { activity ->
        tap(activity.loadedHero(), 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("metromarket://circulars/circular", intent.dataString)
        assertEquals(HeroEvent.Clicked(0, "metromarket://circulars/circular"), recorded().filterIsInstance<HeroEvent>().single())
        assertEquals(WeeklyAdCircularsActivity::class.java.name, DeepLinkingActivityTest.open(intent.dataString!!).component!!.className)
    }

    @Test
    fun aBrokenOrBlankPromotionLinkIsLogged() = home { activity ->
        shadowOf(app).checkActivities(true)
        val hero = activity.loadedHero()
        tap(hero, 2)
        tap(hero, 3)
        assertEquals(
            listOf("http://www.metromarket.net/summer", null),
            recorded().filterIsInstance<HeroEvent.BadLink>().map { it.promotion.link }
        )
    }

    @Test
    fun theHeroHidesItselfWithNoPromotions() {
        // With the backend stopped before launch, the hero gets no promotions and must end up
        // GONE.
        Backend.stop()
        home { activity ->
            waitFor(30_000) { activity.hero().view?.visibility == View.GONE }
        }
    }

    @Test
    fun eachQuickLinkOpensItsScreenAsANewTask() = home { activity ->
        mapOf(
            R.id.quick_link_taltelin_pay to TaltelinPayActivity::class.java,
            R.id.quick_link_purchase_history to PurchaseHistoryActivity::class.java,
            R.id.quick_link_fuel_rewards to LoyaltyRewardsActivity::class.java
        ).forEach { (button, screen) ->
            activity.findViewById<View>(button).performClick()
            // Each button must target its screen with exactly NEW_TASK set.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        }
    }

    private fun tap(hero: HomeScreenHeroFragment, page: Int) {
        // The pager's first child is its inner RecyclerView; jumping without smooth scroll and
        // idling the looper binds the page's view holder, which would otherwise be null.
        val pages = hero.binding.homeHeroPager.getChildAt(0) as RecyclerView
        hero.binding.homeHeroPager.setCurrentItem(page, false)
        shadowOf(Looper.getMainLooper()).idle()
        pages.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
    }

    /**
     * Advances the main looper clock by one tick period, so the hero's timer fires once.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HeroViewModel.TICK_MILLIS))
}
