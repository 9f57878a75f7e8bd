package com.taltelin.mobile.digitalcoupons.ui.di

import dagger.Module

/**
 * The coupon carousel's bindings. Those of the first commit's classes need none.
 */
@Module
interface CouponCarouselModule
