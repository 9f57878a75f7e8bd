/*
 * Puts StoreFinderViewModel into the ViewModel map under its class key and includes StoreModule
 * for the store bindings.
 */
package com.taltelin.mobile.storelocator.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.store.di.StoreModule
import com.taltelin.mobile.storelocator.v1.viewmodel.StoreFinderViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * V1 store finder view model bindings.
 */
@Module(includes = [ StoreModule::class ])
interface StoreFinderViewModelModule {

    @ViewModelKey(StoreFinderViewModel::class)
    @Binds
    @IntoMap
    fun bindsStoreFinderViewModel(viewModel: StoreFinderViewModel): ViewModel
}
