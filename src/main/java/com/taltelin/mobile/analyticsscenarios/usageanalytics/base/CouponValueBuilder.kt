package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * The coupons of the legacy scenarios.
 */
object CouponValueBuilder {

    data class AddToListCoupon(val couponId: String) : ValueBuilder {
        override val values: Map<String, Any?>
            get() = mapOf("couponId" to couponId)
    }
}
