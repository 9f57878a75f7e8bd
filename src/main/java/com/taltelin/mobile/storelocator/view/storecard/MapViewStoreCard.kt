/*
 * Renders one store as an elevated, rounded card for the map view. The card has a store icon row
 * on top, then a row with store information on the left and distance and directions on the right.
 * Taps are split three ways: a tap on the card fires cardClickEvent, while phone-number and
 * directions taps are passed down to StoreInformationView and StoreDirectionsView. The previews
 * render the card inside KdsTheme, which supplies its background color.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.cardBackground
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.view.ComposableStoreIcon

@Composable
fun MapViewStoreCard(
    storeDetails: StoreDetails,
    cardClickEvent: () -> Unit = {},
    directionsClickEvent: () -> Unit = {},
    phoneNumberClickEvent: () -> Unit = {}
) {
    // The background comes from the theme's cardBackground color rather than a fixed value, so it
    // follows the active KdsTheme.
    val background = KdsTheme.colors.cardBackground
    // Modifier order matters here: padding comes before clickable, so the 8dp outer margin is not
    // part of the tappable area. The test tag lets UI tests find the card.
    Card(
        modifier = Modifier
            .padding(all = 8.dp)
            .fillMaxWidth()
            .clickable { cardClickEvent.invoke() }
            .testTag(MapViewStoreCardTags.MAP_CARD),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = background,
        elevation = 8.dp
    ) {
        Column(modifier = Modifier.padding(all = 12.dp)) {
            Row(modifier = Modifier.padding(bottom = 4.dp)) {
                ComposableStoreIcon(storeDetails.banner, storeDetails.storeType, 92.dp)
            }
            Row {
                Column {
                    StoreInformationView(storeDetails, phoneNumberClickEvent)
                }
                // fillMaxWidth with End alignment takes the rest of the row's width, so the
                // directions view sits against the right edge.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.End
                ) {
                    StoreDirectionsView(storeDetails.searchOriginDistance, directionsClickEvent)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MapViewStoreCardPreview() {
    KdsTheme {
        // The positional lambdas fill cardClickEvent and directionsClickEvent, and
        // phoneNumberClickEvent keeps its default no-op.
        MapViewStoreCard(previewStoreOne, {}, {})
    }
}

@Preview(showBackground = true)
@Composable
fun MapViewStoreCardShellPreview() {
    KdsTheme {
        MapViewStoreCard(previewStoreTwo, {}, {})
    }
}

@Preview(showBackground = true)
@Composable
fun MapViewStoreCardBpPreview() {
    KdsTheme {
        MapViewStoreCard(previewBpStore, {}, {})
    }
}
