/*
 * Dagger module that gathers the cart screens' view models into one multibound map of ViewModel
 * bindings, keyed by each class through ViewModelKey, and pulls in the cart and carts API modules
 * they depend on.
 */
package com.taltelin.mobile.cart.injection

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.di.AtlasCartsApiModule
import com.taltelin.mobile.cart.ui.CartActivityViewModel
import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetViewModel
import com.taltelin.mobile.cart.ui.items.CartListViewModel
import com.taltelin.mobile.cart.ui.tabs.CartTabViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Any component that installs this module also gets every binding from CartModule and
 * AtlasCartsApiModule.
 */
@Module(includes = [CartModule::class, AtlasCartsApiModule::class])
public abstract class NewCartModule {

    @ViewModelKey(CartActivityViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCartActivityViewModel(
        cartActivityViewModel: CartActivityViewModel,
    ): ViewModel

    @ViewModelKey(CartListViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCartListViewModel(cartListViewModel: CartListViewModel): ViewModel

    @ViewModelKey(CartTabViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCartTabViewModel(cartTabViewModel: CartTabViewModel): ViewModel

    @ViewModelKey(DidYouForgetViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindDidYouForgetViewModel(
        didYouForgetViewModel: DidYouForgetViewModel,
    ): ViewModel
}
