package com.taltelin.mobile.flashsales.dagger

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.flashsales.ui.FlashSaleFragment
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * This Dagger module is used to configure the components required for Flash Sale to work as
 * as an independent feature.
 */
@Module(includes = [FlashSaleModule::class])
abstract class FlashSaleFeatureModule {

    /** Binds the viewmodel instance */
    @Binds
    @IntoMap
    @ViewModelKey(FlashSaleViewModel::class)
    abstract fun bindFlashSaleViewModel(flashSaleViewModel: FlashSaleViewModel): ViewModel

    /** Provides the [FlashSaleFragment] instance */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributeFlashSaleFragment(): FlashSaleFragment
}
