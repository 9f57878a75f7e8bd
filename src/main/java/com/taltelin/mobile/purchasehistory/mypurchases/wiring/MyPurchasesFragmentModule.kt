package com.taltelin.mobile.purchasehistory.mypurchases.wiring

import dagger.Module

/** The my purchases list's pages get what they use from their purchase history activity: nothing to bind. */
@Module
interface MyPurchasesFragmentModule
