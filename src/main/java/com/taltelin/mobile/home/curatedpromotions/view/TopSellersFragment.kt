package com.taltelin.mobile.home.curatedpromotions.view

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's top sellers carousel. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class TopSellersFragment : BaseFragment()
