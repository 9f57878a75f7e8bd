/*
 * Adds StoreDetailsViewModel to the multibound map of ViewModel providers keyed by class, and
 * includes StoreModule for its dependencies.
 */
package com.taltelin.mobile.storelocator.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.store.di.StoreModule
import com.taltelin.mobile.storelocator.storedetails.viewmodel.StoreDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ViewModel creation module that binds view model instances.
 */
@Module(includes = [ StoreModule::class ])
interface StoreDetailsViewModelModule {

    /**
     * Dagger fills this map entry from whatever binding exists for StoreDetailsViewModel, so no
     * body is needed.
     */
    @ViewModelKey(StoreDetailsViewModel::class)
    @Binds
    @IntoMap
    fun bindsStoreDetailsViewModel(viewModel: StoreDetailsViewModel): ViewModel
}
