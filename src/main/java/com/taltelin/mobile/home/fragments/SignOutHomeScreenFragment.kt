package com.taltelin.mobile.home.fragments

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen of a signed-out shopper, with the same carousels as the signed-in one.
 * Its content is not part of the first commit: the home activity's modules inject it.
 */
class SignOutHomeScreenFragment : BaseFragment()
