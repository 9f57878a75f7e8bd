package com.taltelin.mobile.bootstrap.domain

/** The features the backend's bootstrap can turn on for a banner, under the names its answer lists. */
object BootstrapFeatureWrapper {

    enum class BootstrapFeature {
        COUPONS_CASH_BACK,
        SAVINGS_REDEEMED_COUPONS_V2,
        COUPON_MONETIZATION,
        PHARMACY_PAY_ONLINE
    }
}
