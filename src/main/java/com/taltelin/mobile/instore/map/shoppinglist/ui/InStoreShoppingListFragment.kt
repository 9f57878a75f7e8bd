package com.taltelin.mobile.instore.map.shoppinglist.ui

import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The shopping list on the in-store map. Its screen is not part of the first commit; the fragment holds what its
 * injector sets.
 */
class InStoreShoppingListFragment : BaseFragment() {

    @Inject
    lateinit var purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
