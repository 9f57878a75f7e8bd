package com.taltelin.mobile.home.common.view.fragments

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's choice of the way to shop.
 * Its content is not part of the first commit: the home activity's modules inject it.
 */
class ShopYourWayFragment : BaseFragment()
