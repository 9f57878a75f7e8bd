/*
 * Renders one store as a horizontal card with a fixed-width icon column, a store information
 * column and a right-aligned distance and directions column. The caller passes a StoreDetails and
 * three click callbacks, and the card only forwards taps to them, keeping no state. The preview
 * functions put the card in KdsTheme with sample stores from StoreInteractor and empty callbacks.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.cardBackground
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.view.ComposableStoreIcon

/**
 * Every callback defaults to an empty lambda, so a caller can leave out any tap it does not
 * handle.
 */
@Composable
fun ListViewStoreCard(
    storeDetails: StoreDetails,
    cardClickEvent: () -> Unit = {},
    directionsClickEvent: () -> Unit = {},
    phoneNumberClickEvent: () -> Unit = {}
) {
    // Because background comes before padding, the color fills the 8 dp border too. Because
    // clickable comes after padding, only taps inside that border reach cardClickEvent. The test
    // tag lets UI tests find the row through ListViewStoreCardTags.LIST_ROW.
    Row(
        modifier = Modifier
            .background(KdsTheme.colors.cardBackground)
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(onClick = cardClickEvent)
            .testTag(ListViewStoreCardTags.LIST_ROW),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 48 dp width makes the information column start at the same offset on every
        // card.
        Column(
            modifier = Modifier
                .padding(top = 4.dp, end = 8.dp)
                .width(48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposableStoreIcon(
                banner = storeDetails.banner,
                storeType = storeDetails.storeType
            )
        }
        // This column has no width modifier, so it takes its content's width and the last column
        // gets whatever is left.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StoreInformationView(storeDetails, phoneNumberClickEvent)
        }
        // fillMaxWidth here fills only the row width that remains, and End alignment pins the
        // directions view to the card's right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            StoreDirectionsView(storeDetails.searchOriginDistance, directionsClickEvent)
        }
    }
}

@Composable
fun ListViewStoreCardPreview() {
    // KdsTheme supplies the colors that cardBackground reads.
    KdsTheme {
        ListViewStoreCard(
            storeDetails = StoreInteractor.getStoreById("05400226", isFavorite = false),
            cardClickEvent = {},
            directionsClickEvent = {},
            phoneNumberClickEvent = {}
        )
    }
}

@Composable
fun ListViewStoreCardShellPreview() {
    KdsTheme {
        ListViewStoreCard(
            storeDetails = StoreInteractor.getStoreById("04700003", isFavorite = false),
            cardClickEvent = {},
            directionsClickEvent = {},
            phoneNumberClickEvent = {}
        )
    }
}

@Composable
fun ListViewStoreCardBpPreview() {
    KdsTheme {
        ListViewStoreCard(
            storeDetails = StoreInteractor.getBannerPickupPreviewStore(isFavorite = false),
            cardClickEvent = {},
            directionsClickEvent = {},
            phoneNumberClickEvent = {}
        )
    }
}
