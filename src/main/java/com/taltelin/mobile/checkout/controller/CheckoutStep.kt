package com.taltelin.mobile.checkout.controller

/**
 * The steps of checkout, in order.
 */
enum class CheckoutStep {
    SCHEDULING,
    CREATE_ORDER,
    ORDER_COMPLETE
}
