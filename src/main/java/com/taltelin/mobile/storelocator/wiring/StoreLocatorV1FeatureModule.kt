package com.taltelin.mobile.storelocator.wiring

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.storelocator.v1.view.StoreFinderActivity
import com.taltelin.mobile.storelocator.v1.view.bottomsheet.BottomSheetFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contains the feature module that instructs Dagger how to scope
 * different classes in the feature.
 *
 * Includes the fragment and store details modules, so installing this one module wires the whole
 * V1 flow.
 */
@Module(
    includes = [
        StoreFinderFragmentModule::class,
        StoreDetailsFeatureModule::class
    ]
)
interface StoreLocatorV1FeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [ StoreFinderViewModelModule::class ]
    )
    fun contributeStoreFinderActivity(): StoreFinderActivity

    /**
     * The bottom sheet is fragment scoped and gets the same view model bindings as the activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [ StoreFinderViewModelModule::class ]
    )
    fun contributesBottomSheetFragment(): BottomSheetFragment
}
