/*
 * Adds PurchaseHistoryViewModel to Dagger's multibound view model map under its class key, so a
 * factory reading that map can create it.
 */
package com.taltelin.mobile.purchasehistory.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** The view model of the purchase history screen. */
@Module
interface PurchaseHistoryViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseHistoryViewModel::class)
    fun bindPurchaseHistoryViewModel(viewModel: PurchaseHistoryViewModel): ViewModel
}
