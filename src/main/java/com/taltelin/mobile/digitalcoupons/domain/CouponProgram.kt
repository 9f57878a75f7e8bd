package com.taltelin.mobile.digitalcoupons.domain

/** The coupons the coupon service lists, with the filter groups to browse them by. */
data class CouponProgram(
    val filterGroups: MutableList<FilterGroup> = mutableListOf(),
    val coupons: List<Coupon> = emptyList()
)
