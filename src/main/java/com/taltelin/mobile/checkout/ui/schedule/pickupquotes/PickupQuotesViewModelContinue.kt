/*
 * Fires the continue analytics first, then moves checkout to order creation.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.controller.CheckoutStep

suspend fun PickupQuotesViewModel.continueToCreateOrder() {
    fireContinueAnalytics()
    checkoutHost.moveToStep(CheckoutStep.CREATE_ORDER)
}
