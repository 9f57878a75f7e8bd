package com.taltelin.mobile.digitalcoupons.domain

/** What a coupon request asks the service to include besides the plain coupons. */
enum class CouponInclusion {
    CASH_BACK,
    REDEEMED_COUPONS,
    MODALITIES,
    UPCS,
    MONETIZATION
}
