package com.taltelin.mobile.coupon.home.view

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's carousel of digital coupons. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class HomeCouponCarouselFragment : BaseFragment()
