package com.taltelin.mobile.home.carousels

import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The home screen's "Discover our products" carousel, with the shopper's recent items. Its content is not part of
 * the first commit: the fragment holds what its injector sets.
 */
class DiscoverOurProductsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var recentItemsFragmentProvider: RecentItemsFragmentProvider

    @Inject
    lateinit var purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint
}
