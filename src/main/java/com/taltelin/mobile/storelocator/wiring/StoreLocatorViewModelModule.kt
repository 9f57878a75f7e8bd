package com.taltelin.mobile.storelocator.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.storelocator.view.StoreLocatorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * NewStoreLocator view model bindings.
 *
 * Including the toggles module means StoreLocatorV2 is contributed wherever this module is
 * installed.
 */
@Module(includes = [
    StoreLocatorTogglesModule::class
])
interface StoreLocatorViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreLocatorViewModel::class)
    fun bindStoreLocatorViewModel(viewModel: StoreLocatorViewModel): ViewModel
}
