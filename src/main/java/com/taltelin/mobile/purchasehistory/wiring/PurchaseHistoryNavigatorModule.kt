package com.taltelin.mobile.purchasehistory.wiring

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryEntryPointImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module for the purchase history navigator.
 */
@Module
interface PurchaseHistoryNavigatorModule {

    /**
     * binds the PurchaseHistoryEntryPoint interface to the PurchaseHistoryEntryPointImpl object.
     */
    @Binds
    fun bindPurchaseHistoryNavigator(entryPoint: PurchaseHistoryEntryPointImpl): PurchaseHistoryEntryPoint
}
