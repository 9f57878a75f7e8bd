package com.taltelin.mobile.favorites.view.ui

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's carousel of the shopper's favorites. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class FavoritesCarouselFragment : BaseFragment()
