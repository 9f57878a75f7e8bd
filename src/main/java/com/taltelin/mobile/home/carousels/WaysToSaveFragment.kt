package com.taltelin.mobile.home.carousels

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's ways to save. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class WaysToSaveFragment : BaseFragment()
