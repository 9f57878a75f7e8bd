package com.taltelin.mobile.storelocator.wiring

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.storelocator.v1.view.filter.StoreFilterDialogFragment
import com.taltelin.mobile.storelocator.v1.view.storelist.StoreListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes fragments used by the store finder activity.
 */
@Module
interface StoreFinderFragmentModule {

    /**
     * Contributes [StoreListFragment]
     *
     * Unlike the filter dialog below, this fragment is scoped and installs the store finder view
     * model bindings in its own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [ StoreFinderViewModelModule::class ]
    )
    fun contributesStoreListFragment(): StoreListFragment

    /**
     * Contributes [StoreFilterDialogFragment]
     */
    @ContributesAndroidInjector
    fun contributeStoreFilterDialogFragmentInjector(): StoreFilterDialogFragment
}
