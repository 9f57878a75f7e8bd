/*
 * Renders the current cart tab as a padded text view with one "quantity × title" line per item, or
 * a message naming the modality when the tab is empty. The text follows each list that the cart
 * screen publishes.
 */
package com.taltelin.mobile.cart.ui.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/** A cart tab: the items of the tab the cart screen shows, one per line, with their quantities. */
class CartListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: CartListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = TextView(requireContext()).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.kds_message_padding)
            setPadding(padding, padding, padding, padding)
        }
        // Observing with viewLifecycleOwner ends the subscription when this view is destroyed, so
        // a recreated view never gets a second observer writing into a stale TextView.
        viewModel.cartInfo.observe(viewLifecycleOwner) { cart ->
            val modality = cart.cartTabType.modality
            list.text = if (cart.cartItems.isEmpty()) {
                getString(R.string.cart_tab_empty, modality.displayName)
            } else {
                // The quantity is the one stored for the tab's modality, e.g. "2 × Milk".
                cart.cartItems.joinToString("\n") { "${it.getCartQuantity(modality)} × ${it.title}" }
            }
        }
        return list
    }
}
