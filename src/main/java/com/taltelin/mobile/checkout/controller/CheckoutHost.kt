package com.taltelin.mobile.checkout.controller

/**
 * The screen that leads the customer through the checkout steps.
 */
interface CheckoutHost {
    fun moveToStep(step: CheckoutStep)

    fun enableCheckoutButton(enabled: Boolean)
}
