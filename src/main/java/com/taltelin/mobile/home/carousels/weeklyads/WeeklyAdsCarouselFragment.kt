package com.taltelin.mobile.home.carousels.weeklyads

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's carousel of weekly ads. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class WeeklyAdsCarouselFragment : BaseFragment()
