/*
 * Dagger module that generates an injector for the completed-substitutions fragment. The injector
 * is scoped to that fragment and also gets the arrivals navigator and purchase-history entry-point
 * bindings.
 */
package com.taltelin.mobile.postorder.di

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The screens after an order is placed: the completed substitutions.
 */
@Module
interface SubstitutionsFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [ArrivalsNavigatorModule::class, PurchaseHistoryEntryPointModule::class])
    fun contributeSubstitutionsCompletedFragment(): SubstitutionsCompletedFragment
}
