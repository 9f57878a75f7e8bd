/*
 * Registers a Dagger Android injector for StoreLocatorActivity in an activity-scoped subcomponent
 * that installs the store locator view model bindings.
 */
package com.taltelin.mobile.storelocator.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.storelocator.view.StoreLocatorActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dependency injection for the NewStoreLocator
 */
@Module
interface StoreLocatorModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [ StoreLocatorViewModelModule::class ]
    )
    fun contributeStoreFinderActivity(): StoreLocatorActivity
}
