/*
 * Shows the customer's orders in a Compose list, with an optional espot banner above them. Orders
 * come from the purchase-history view model and the espot from a fragment-scoped ESpotToaViewModel
 * built with the host activity's factory. onCreate requests the espot once per fresh creation and
 * watches for its click event. The composable collects both streams and redraws whenever either
 * changes, and onPause ends the espot's analytics. Taps on a row or the espot open their targets
 * through the host's navHelper, so the fragment works only inside PurchaseHistoryActivity.
 */
package com.taltelin.mobile.mypurchases.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.purchasehistory.view.LoadedContent
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.purchasehistory.view.asPrice
import com.taltelin.mobile.purchasehistory.view.purchaseHistoryViewModel

/**
 * The orders tab: the customer's orders, newest first, under the page's espot. An order opens its
 * details; the espot opens its link.
 */
class MyPurchasesFragment : Fragment() {

    /**
     * The cast runs on every read, so any other host activity fails with ClassCastException the
     * first time a member of host is used.
     */
    private val host get() = requireActivity() as PurchaseHistoryActivity

    private val viewModel by purchaseHistoryViewModel()

    /**
     * Scoped to this fragment but built with the host's factory; the factory lambda runs only on
     * first access, which happens in onCreate after the fragment is attached.
     */
    private val espotViewModel: ESpotToaViewModel by viewModels { host.viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation with saved state the espot is not requested again, so a rotation does not
        // repeat the load and its loading analytics.
        if (savedInstanceState == null) {
            espotViewModel.loadToa(
                ESpotRequest(ESPOT_PAGE, ESPOT_SLOT),
                ESpotAnalyticsScope(AppPageName.Mypurchases),
                isCard = false,
                shouldAllowRepeatAnalytics = false,
                shouldSendAnalyticsOnLoading = true
            )
        }
        // The fragment, not its view, is the lifecycle owner here, so one observer lasts from
        // onCreate to onDestroy across any number of view recreations.
        espotViewModel.goToESpotToaEvent.observe(this) { url ->
            if (url != null) {
                // Resetting to null before navigating makes the click a one-shot event: an
                // observer added after recreation would otherwise receive the same url and reopen
                // the link, while null is skipped by the check above.
                espotViewModel.goToESpotToaEvent.value = null
                host.navHelper.launchEspotDeepLink(requireContext(), url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            KdsTheme {
                // Read as Compose state, so each new orders value recomposes the list below.
                val orders by viewModel.orders.collectAsState()
                // remember keeps one Flow from asFlow across recompositions; without it every
                // recomposition would build a new flow and restart collection. The initial null
                // shows no banner until the first value arrives.
                val espots by remember { espotViewModel.showESpotToa.asFlow() }.collectAsState(null)
                Column {
                    // Only the first espot is drawn; a null or empty list leaves the banner out.
                    espots?.firstOrNull()?.let { espot ->
                        Text(
                            espot.title,
                            Modifier.fillMaxWidth()
                                .background(KdsTheme.colors.surfaceBrand)
                                .clickable { espotViewModel.onToaClicked(espot) }
                                .padding(16.dp),
                            color = KdsTheme.colors.inkInverse
                        )
                    }
                    // The block draws the list that LoadedContent hands it.
                    LoadedContent(orders) { list ->
                        if (list.isEmpty()) {
                            // The empty message is drawn in addition to the LazyColumn, which then
                            // has no rows.
                            Text(stringResource(R.string.my_purchases_no_orders), Modifier.padding(16.dp))
                        }
                        LazyColumn {
                            // One clickable row per order; the tap starts whatever intent
                            // navHelper builds for that order's details.
                            items(list) { order ->
                                Column(
                                    Modifier.fillMaxWidth()
                                        .clickable { startActivity(host.navHelper.intentForPurchaseDetails(host, order)) }
                                        .padding(16.dp)
                                ) {
                                    Text(stringResource(R.string.my_purchases_order_number, order.orderNumber))
                                    // Formats the order's item count and its total, after asPrice,
                                    // into a single summary line.
                                    Text(stringResource(R.string.my_purchases_order_summary, order.itemCount, order.total.asPrice()))
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when this screen is left for an order's details or an
        // espot link.
        espotViewModel.sendEspotEndAnalytics()
    }

    private companion object {
        /**
         * The page and slot together pick which espot loadToa asks for.
         */
        const val ESPOT_PAGE = "mypurchases"
        const val ESPOT_SLOT = "toa"
    }
}
