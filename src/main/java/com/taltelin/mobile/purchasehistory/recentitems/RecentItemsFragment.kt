/*
 * Shows the view model's recent items in a lazy list, one row per item with its description and
 * price, inside the load-state wrapper. recentItems is a lazy flow, so a view built again against
 * the same view model shows the loaded list without a second request.
 */
package com.taltelin.mobile.purchasehistory.recentitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.purchasehistory.view.ItemRow
import com.taltelin.mobile.purchasehistory.view.LoadedContent
import com.taltelin.mobile.purchasehistory.view.purchaseHistoryViewModel

/**
 * The recent items tab: the items of the customer's recent orders, last bought first.
 */
class RecentItemsFragment : Fragment() {

    private val viewModel by purchaseHistoryViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            KdsTheme {
                // Recomposes as the load state changes from loading to the list or an error.
                val items by viewModel.recentItems.collectAsState()
                LoadedContent(items) { list ->
                    LazyColumn { items(list) { ItemRow(it.description, it.price) } }
                }
            }
        }
}
