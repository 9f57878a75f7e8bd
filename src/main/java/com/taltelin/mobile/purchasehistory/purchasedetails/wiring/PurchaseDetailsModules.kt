package com.taltelin.mobile.purchasehistory.purchasedetails.wiring

import dagger.Module

/** The purchase details page gets its order from the purchase history view model: nothing to bind. */
@Module
interface PurchaseDetailsFragmentModule

/** See [PurchaseDetailsFragmentModule]. */
@Module
interface PurchaseDetailsViewModelModule
