/*
 * Declares the Dagger wiring for the purchase history feature. It pulls the fragment, deep-linking
 * and add-all modules into whichever component installs it. It also generates an ActivityScope
 * subcomponent for PurchaseHistoryActivity and another for PurchaseHistoryOrdersFragment, each
 * given only the modules listed on it.
 */
package com.taltelin.mobile.purchasehistory.wiring

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.deeplink.DeepLinkingModule
import com.taltelin.mobile.purchasehistory.addall.AddAllViewModelModule
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesFragmentModule
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesViewModelModule
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsFragmentModule
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsViewModelModule
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for the user's Purchase History.
 */
@Module(
    includes = [
        MyPurchasesFragmentModule::class,
        PurchaseDetailsFragmentModule::class,
        DeepLinkingModule::class,
        AddAllViewModelModule::class
    ]
)
interface PurchaseHistoryFeatureModule {
    /**
     * Contributes the injector for the PurchaseHistoryActivity.
     *
     * @return the PurchaseHistoryActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PurchaseHistoryViewModelModule::class,
            PurchaseDetailsViewModelModule::class,
            MyPurchasesViewModelModule::class,
            ArrivalsNavigatorModule::class
        ]
    )
    /**
     * The view model and arrivals navigator modules live only in this activity subcomponent. The
     * orders fragment's subcomponent below is a sibling, not a child, so it cannot see these
     * bindings.
     */
    fun contributeMyPurchasesActivityInjector(): PurchaseHistoryActivity

    /**
     * Contributes the injector for the PurchaseHistoryOrdersFragment.
     *
     * @return the PurchaseHistoryOrdersFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [PurchaseHistoryRecentItemsModule::class]
    )
    /**
     * Everything injected into the orders fragment must come from PurchaseHistoryRecentItemsModule
     * or from the component that installs this module.
     */
    fun contributeMyPurchasesOrdersFragmentInjector(): PurchaseHistoryOrdersFragment
}
