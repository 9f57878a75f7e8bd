/*
 * Registers Dagger Android injectors for the store details activity and fragment. Each gets its
 * own subcomponent, scoped to activity or fragment, and each installs the store details view model
 * bindings.
 */
package com.taltelin.mobile.storelocator.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsActivity
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dependency injection configuration for store details screen
 */
@Module
interface StoreDetailsFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [ StoreDetailsViewModelModule::class ]
    )
    fun contributeStoreFinderActivity(): StoreDetailsActivity

    /**
     * Installs the same view model module again, in the fragment's own subcomponent, so the
     * fragment is injected separately from the activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [ StoreDetailsViewModelModule::class ]
    )
    fun contributesStoreDetailsFragment(): StoreDetailsFragment
}
