package com.taltelin.mobile.saleitems.view.ui

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's carousel of items on sale. Its content is not part of the first commit: the fragment
 * is a child of the home screen, injected by the home screen's modules.
 */
class SaleItemsCarouselFragment : BaseFragment()
