package com.taltelin.mobile.home.espot

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's espot (promotional) banner. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class ESpotHomeBannerFragment : BaseFragment()
