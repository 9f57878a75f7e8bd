package com.taltelin.analytics.definitions

/**
 * A coupon that goes with an analytics event, by its id.
 */
data class Coupon(val couponId: String)
