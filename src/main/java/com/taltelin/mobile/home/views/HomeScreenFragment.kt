/*
 * Inflates the home screen and sends taps on its three quick links to the injected
 * QuickLinksClickAction. On first creation it adds the hero fragment and nine carousel fragments
 * as children of this fragment. Children are added only when there is no saved state, because the
 * child fragment manager restores them after recreation; adding them again would put a second copy
 * of each on screen.
 */
package com.taltelin.mobile.home.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment
import com.taltelin.mobile.favorites.view.ui.FavoritesCarouselFragment
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment
import com.taltelin.mobile.home.carousels.WaysToSaveFragment
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment
import com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment
import com.taltelin.mobile.home.curatedpromotions.view.TopSellersFragment
import com.taltelin.mobile.home.espot.ESpotHomeBannerFragment
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment
import com.taltelin.mobile.home.quicklinks.view.QuickLinksClickAction
import com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The home screen: the hero's promotions, the quick links and the carousels, which it injects as their parent.
 */
class HomeScreenFragment : BaseFragment() {

    /**
     * Must be injected before any quick link is tapped, since the listeners read it only when a
     * click happens.
     */
    @Inject
    lateinit var quickLinksClickAction: QuickLinksClickAction

    /**
     * The view is inflated without attaching it to the container, because the fragment manager
     * attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_screen_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.quick_link_taltelin_pay).setOnClickListener { quickLinksClickAction.taltelinPayClicked() }
        view.findViewById<View>(R.id.quick_link_purchase_history).setOnClickListener { quickLinksClickAction.purchaseHistoryClicked() }
        view.findViewById<View>(R.id.quick_link_fuel_rewards).setOnClickListener { quickLinksClickAction.fuelRewardsClicked() }
        if (savedInstanceState == null) {
            // The hero is tagged with FRAGMENT_TAG, so findFragmentByTag can find it after
            // recreation.
            val transaction = childFragmentManager.beginTransaction()
                .add(R.id.home_hero_container, HomeScreenHeroFragment.newInstance(), HomeScreenHeroFragment.FRAGMENT_TAG)
            // The carousels are appended to the one home_carousels container in this list order,
            // so moving an entry moves its carousel.
            listOf(
                ESpotHomeBannerFragment(), HomeCouponCarouselFragment(), DiscoverOurProductsFragment(),
                CuratedPromotionFragment(), TopSellersFragment(), FavoritesCarouselFragment(),
                SaleItemsCarouselFragment(), WeeklyAdsCarouselFragment(), WaysToSaveFragment()
            ).forEach { transaction.add(R.id.home_carousels, it) }
            // One commit attaches the hero and all nine carousels together; commit is scheduled
            // and runs after this method returns, not at once.
            transaction.commit()
        }
    }
}
