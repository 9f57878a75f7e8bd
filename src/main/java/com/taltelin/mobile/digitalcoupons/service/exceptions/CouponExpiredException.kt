package com.taltelin.mobile.digitalcoupons.service.exceptions

import com.taltelin.mobile.util.app.ApplicationException

/**
 * This exception is thrown when we try to clip or unclip an expired coupon
 */
class CouponExpiredException : ApplicationException("The coupon has expired", "")
