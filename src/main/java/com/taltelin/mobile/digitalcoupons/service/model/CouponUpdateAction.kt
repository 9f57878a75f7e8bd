package com.taltelin.mobile.digitalcoupons.service.model

import com.taltelin.mobile.digitalcoupons.domain.Coupon

/** A change to the customer's card: clip the coupon onto it, or unclip it. */
sealed class CouponUpdateAction(val coupon: Coupon) {

    class CouponClipAction(coupon: Coupon) : CouponUpdateAction(coupon)

    class CouponUnclipAction(coupon: Coupon) : CouponUpdateAction(coupon)
}
