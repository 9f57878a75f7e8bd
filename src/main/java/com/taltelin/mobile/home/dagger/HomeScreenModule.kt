/*
 * Declares child-fragment injectors for the carousels and banner shown on the home screen. This
 * module is installed inside the home fragment subcomponents, so each subcomponent generated here
 * is a child of that fragment's subcomponent. It can use the parent's bindings as well as the
 * modules listed on its own method. Every method is FragmentScope, so each carousel fragment
 * instance holds its own scoped objects.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.cart.injection.CartModule
import com.taltelin.mobile.common.wiring.CarouselModule
import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.digitalcoupons.ui.di.CouponCarouselModule
import com.taltelin.mobile.favorites.di.FavoritesModule
import com.taltelin.mobile.favorites.view.ui.FavoritesCarouselFragment
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment
import com.taltelin.mobile.home.carousels.WaysToSaveFragment
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment
import com.taltelin.mobile.home.curatedpromotions.di.CuratedPromotionsModule
import com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment
import com.taltelin.mobile.home.curatedpromotions.view.TopSellersFragment
import com.taltelin.mobile.home.espot.ESpotHomeBannerFragment
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule
import com.taltelin.mobile.saleitems.di.SaleItemsModule
import com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
public interface HomeScreenModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [CouponCarouselModule::class])
    public fun contributeCouponCarouselFragmentInjector(): HomeCouponCarouselFragment

    /**
     * Discover products combines the shared carousel bindings with the recent-items and
     * purchase-history entry-point bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CarouselModule::class, HomeRecentItemsModule::class, PurchaseHistoryEntryPointModule::class])
    public fun contributeDiscoverProductsFragmentInjector(): DiscoverOurProductsFragment

    /**
     * Curated promotions and top sellers install the same pair of modules. Each fragment therefore
     * builds its own separate subcomponent, and no scoped instance is shared between them.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CuratedPromotionsModule::class, CartModule::class])
    public fun contributeCuratedPromotionsFragmentInjector(): CuratedPromotionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CuratedPromotionsModule::class, CartModule::class])
    public fun contributeTopSellersFragmentInjector(): TopSellersFragment

    /**
     * Favorites also installs HomeActivityModule, which the ESpot banner below installs as well.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FavoritesModule::class, CartModule::class, HomeActivityModule::class])
    public fun contributeFavoritesCarouselFragmentInjector(): FavoritesCarouselFragment

    /**
     * CartModule is installed separately in each carousel that lists it. Any FragmentScope
     * bindings it has are therefore created per carousel rather than shared across the home
     * screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SaleItemsModule::class, CartModule::class])
    public fun contributeSaleItemsCarouselFragmentInjector(): SaleItemsCarouselFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WeeklyAdCircularsModule::class])
    public fun contributeWeeklyAdsCarouselFragmentInjector(): WeeklyAdsCarouselFragment

    /**
     * Ways to save reuses the same CarouselModule as discover products but adds no further
     * modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CarouselModule::class])
    public fun contributeWaysToSaveFragmentInjector(): WaysToSaveFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    public fun contributeHomeEspotFragment(): ESpotHomeBannerFragment
}
