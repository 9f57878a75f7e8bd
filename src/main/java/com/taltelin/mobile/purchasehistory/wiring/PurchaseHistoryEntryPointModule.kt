package com.taltelin.mobile.purchasehistory.wiring

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryEntryPointImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module for the purchase history entry point.
 */
@Module
interface PurchaseHistoryEntryPointModule {

    /**
     * binds the PurchaseHistoryEntryPoint interface to the PurchaseHistoryEntryPointImpl object.
     */
    @Binds
    fun bindPurchaseHistoryEntryPoint(entryPoint: PurchaseHistoryEntryPointImpl): PurchaseHistoryEntryPoint
}
