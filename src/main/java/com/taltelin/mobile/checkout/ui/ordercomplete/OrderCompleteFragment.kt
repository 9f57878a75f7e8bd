/*
 * Shows a placed order from an OrderSummary carried in the fragment's arguments. build stores the
 * summary under a private key, and onViewCreated reads it back. It then fills the number and total
 * texts from string resources and wires two buttons that start purchase-history activities from
 * intents made by the injected entry point. The fragment keeps no other state, so a recreated
 * fragment redraws the same order from its arguments.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The order placed: its number and total, with the ways to its details and to purchase history.
 */
class OrderCompleteFragment : BaseFragment() {

    @Inject
    lateinit var purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.order_complete_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException when the summary is absent, so the fragment
        // must be made through build; a bare constructor call crashes here.
        val summary = checkNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_ORDER_SUMMARY, OrderSummary::class.java)
        )
        ViewCompat.requireViewById<TextView>(view, R.id.order_complete_number).text =
            getString(R.string.order_complete_number, summary.orderNumber)
        ViewCompat.requireViewById<TextView>(view, R.id.order_complete_total).text =
            getString(R.string.order_complete_total, summary.itemCount, summary.total)
        ViewCompat.requireViewById<Button>(view, R.id.order_complete_details).setOnClickListener {
            // The listener captures this summary, so the details shown are those of the order on
            // screen.
            startActivity(purchaseHistoryEntryPoint.intentForPurchaseDetails(requireContext(), summary))
        }
        ViewCompat.requireViewById<Button>(view, R.id.order_complete_history).setOnClickListener {
            startActivity(purchaseHistoryEntryPoint.intentForPurchaseHistory(requireContext()))
        }
    }

    companion object {
        private const val KEY_ORDER_SUMMARY = "key_order_summary"

        fun build(summary: OrderSummary): OrderCompleteFragment = OrderCompleteFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_ORDER_SUMMARY, summary) }
        }
    }
}
