/*
 * Registers dagger-android injectors for the home screen fragments. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned
 * fragment type, with the listed modules installed in it. HomeScreenModule is installed inside
 * both the HomeScreenFragment and SignOutHomeScreenFragment subcomponents. As a result, the
 * carousel fragments it contributes get injectors nested beneath those fragments and resolve
 * through their parent fragment's injector.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.alerts.di.ImportantAlertModule
import com.taltelin.mobile.alerts.view.ImportantAlertFragment
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.home.common.view.fragments.ShopYourWayFragment
import com.taltelin.mobile.home.fragments.SignInAndCreateAccountFragment
import com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment
import com.taltelin.mobile.home.views.HomeScreenFragment
import com.taltelin.mobile.purchasehistory.carousel.wiring.PurchaseHistoryCarouselFeatureModule
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
public interface HomeScreenFragmentModule {
    @ContributesAndroidInjector(
        modules = [
            HomeScreenModule::class,
            PurchaseHistoryCarouselFeatureModule::class,
            PurchaseHistoryEntryPointModule::class
        ]
    )
    public fun contributeHomeScreenFragmentInjector(): HomeScreenFragment

    /**
     * FragmentScope ties scoped bindings in this subcomponent to one injected fragment instance.
     * The two home fragment methods carry no scope annotation.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ImportantAlertModule::class])
    public fun contributeAmpAlertFragment(): ImportantAlertFragment

    @FragmentScope
    @ContributesAndroidInjector
    public fun contributeSignInAndCreateAccountFragment(): SignInAndCreateAccountFragment

    @FragmentScope
    @ContributesAndroidInjector
    public fun contributeShopYourWayFragment(): ShopYourWayFragment

    @ContributesAndroidInjector(modules = [HomeScreenModule::class])
    public fun contributeSignOutHomeScreenFragment(): SignOutHomeScreenFragment
}
