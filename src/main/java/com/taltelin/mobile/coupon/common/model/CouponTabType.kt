package com.taltelin.mobile.coupon.common.model

/** The tabs of the coupons screen. */
enum class CouponTabType {
    ALL,
    CLIPPED
}
