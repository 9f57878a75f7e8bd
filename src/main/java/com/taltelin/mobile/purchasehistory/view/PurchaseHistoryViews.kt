/*
 * Shared pieces of the purchase history screens. A fragment gets the activity-scoped view model
 * through the host activity's own factory. LoadedContent turns a load state into its data's
 * content, an error text or a centered spinner. ItemRow lays out a description next to a price
 * formatted in US currency. The factory lambda casts the host to PurchaseHistoryActivity when it
 * first runs, so a fragment hosted by any other activity throws ClassCastException there.
 */
package com.taltelin.mobile.purchasehistory.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.util.Lce
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/** The purchase history view model of the hosting [PurchaseHistoryActivity]. */
fun Fragment.purchaseHistoryViewModel() =
    activityViewModels<PurchaseHistoryViewModel> { (requireActivity() as PurchaseHistoryActivity).viewModelFactory }

/** Shows [content] with a load's data; a spinner while it loads, and a message if it failed. */
@Composable
fun <T> LoadedContent(state: Lce<T>, content: @Composable (T) -> Unit) {
    // The three states are matched exhaustively. Loading is matched by equality, not with is.
    when (state) {
        is Lce.Content -> content(state.data)
        is Lce.Error -> Text(stringResource(R.string.purchase_history_load_error), Modifier.padding(16.dp))
        // Filling the whole size keeps the spinner centered in the space the content would use.
        Lce.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * This always uses the US locale, whatever the device's locale is, so 1234.5 becomes $1,234.50. A
 * new formatter is built on each call.
 */
fun BigDecimal.asPrice(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

/** An item's description beside its price. */
@Composable
fun ItemRow(description: String, price: BigDecimal) {
    // The weighted description takes the width the price leaves over, so the price always sits at
    // the row's end.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(description, Modifier.weight(1f))
        Text(price.asPrice())
    }
}
