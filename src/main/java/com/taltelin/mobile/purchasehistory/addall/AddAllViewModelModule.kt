package com.taltelin.mobile.purchasehistory.addall

import dagger.Module

/** Adding all of an order's items to the cart is not part of this app's purchase history: nothing to bind. */
@Module
interface AddAllViewModelModule
