package com.taltelin.mobile.purchasehistory.mypurchases.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesNavHelper
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** What the my purchases list uses in the purchase history screen: its espot and where it leads. */
@Module
interface MyPurchasesViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ESpotToaViewModel::class)
    fun bindESpotToaViewModel(viewModel: ESpotToaViewModel): ViewModel

    @Binds
    fun bindMyPurchasesNavHelper(navHelper: MyPurchasesNavHelperImpl): MyPurchasesNavHelper
}
