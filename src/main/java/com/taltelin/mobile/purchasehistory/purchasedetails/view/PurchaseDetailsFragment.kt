/*
 * Reads an order summary from its arguments, asks the purchase history view model for that order's
 * details, and renders the resulting load state in Compose. The details show the order number, the
 * status, each item and the total. For a pickup order whose status is not "Completed", three
 * buttons get intents from the host activity's nav helper and start them. The fragment must be
 * created through newInstance, which puts the summary argument, and hosted by
 * PurchaseHistoryActivity.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.view.ItemRow
import com.taltelin.mobile.purchasehistory.view.LoadedContent
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.purchasehistory.view.asPrice
import com.taltelin.mobile.purchasehistory.view.purchaseHistoryViewModel

/**
 * An order's details: its status, items and total; a pickup order that is not completed can be
 * modified, checked in, or reported on its way.
 */
class PurchaseDetailsFragment : Fragment() {

    /**
     * Throws ClassCastException in any other activity, and is evaluated again on each access.
     */
    private val host get() = requireActivity() as PurchaseHistoryActivity

    private val viewModel by purchaseHistoryViewModel()

    /**
     * Lazy so the details are requested once per fragment instance; each call to viewModel.details
     * starts a new request, so reading it on every recomposition would refetch. The !! throws if
     * the argument is missing, which newInstance prevents.
     */
    private val details by lazy {
        val summary = BundleCompat.getParcelable(requireArguments(), ORDER_SUMMARY, OrderSummary::class.java)!!
        viewModel.details(summary.orderNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            KdsTheme {
                // Recomposes as the state moves from loading to content or error.
                val state by details.collectAsState()
                LoadedContent(state) { Details(it) }
            }
        }

    @Composable
    private fun Details(details: PurchaseDetails) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
            Text(
                stringResource(R.string.my_purchases_order_number, details.orderNumber),
                Modifier.padding(horizontal = 16.dp),
                style = KdsTheme.typography.headerMedium
            )
            Text(details.status, Modifier.padding(horizontal = 16.dp))
            details.items.forEach {
                // Each item gets its own row, with the quantity and description in the label and
                // the item's price.
                ItemRow(stringResource(R.string.purchase_details_item, it.quantity, it.description), it.price)
            }
            Text(
                stringResource(R.string.purchase_details_total, details.total.asPrice()),
                Modifier.padding(16.dp),
                style = KdsTheme.typography.headerSmall
            )
            // Compares against the exact "Completed" string, so any other status, including other
            // casing, shows the actions; an order without a pickup shows none.
            if (details.pickup != null && details.status != COMPLETED) {
                Action(R.string.purchase_details_modify) { host.navHelper.intentForModify(it, details) }
                Action(R.string.purchase_details_check_in) { host.navHelper.intentForCheckIn(it, details) }
                Action(R.string.purchase_details_on_my_way) { host.navHelper.intentForOnMyWay(it, details) }
            }
        }
    }

    @Composable
    private fun Action(label: Int, intent: (PurchaseHistoryActivity) -> Intent) {
        // The intent lambda runs on each click, with the host activity as its context.
        TextButton(onClick = { startActivity(intent(host)) }, Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(label))
        }
    }

    companion object {
        private const val ORDER_SUMMARY = "ORDER_SUMMARY"
        private const val COMPLETED = "Completed"

        fun newInstance(summary: OrderSummary): PurchaseDetailsFragment =
            PurchaseDetailsFragment().apply { arguments = bundleOf(ORDER_SUMMARY to summary) }
    }
}
