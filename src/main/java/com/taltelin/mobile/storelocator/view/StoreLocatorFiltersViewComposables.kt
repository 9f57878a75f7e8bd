/*
 * Shows a horizontally scrolling row of bordered cards, one for each label in a hard-coded list of
 * popular store filters, with text styled by KdsTheme colours and typography. A preview wraps the
 * row in KdsTheme so those theme values are available when rendered in the editor. Debug logs
 * under one tag mark when cards and the row are rebuilt.
 */
package com.taltelin.mobile.storelocator.view

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme

@Composable
fun PopularFilters() {
    val mockListOfPopularFilters = listOf(
        "Fuel",
        "Pickup",
        "Pharmacy",
        "Bank",
        "Starbucks"
        )

    LazyRow(modifier = Modifier.fillMaxWidth()){
        // No key is given, so cards are identified by position and appear in list order, one per
        // string.
        items(mockListOfPopularFilters){ item ->
            Card(
                modifier = Modifier
                    .wrapContentSize(unbounded = true)
                    .padding(4.dp),
                border = BorderStroke(1.dp, Color.Black),
            ){
                Text(
                    text = item,
                    modifier = Modifier.padding(4.dp),
                    color = KdsTheme.colors.inkDefault,
                    style = KdsTheme.typography.bodySmall
                )
                // Runs each time this card's content recomposes, so it shows which individual
                // cards are redrawn.
                Log.d("filterfix", "individual card recomposed")
            }
        }
        // Runs when the row's item list is built, separately from the per-card logs.
        Log.d("filterfix", "card row recomposed")
    }
}

@Preview(showSystemUi = true)
@Composable
fun PopularFiltersPreview() {
    KdsTheme {
        PopularFilters()
    }
}
