/*
 * Renders a right-aligned block for a store card: an optional distance line sits above a
 * "Directions" link with a tinted external-link icon. The whole column shares one click handler,
 * so tapping either the distance or the link fires the same callback. Test tags from
 * StoreDirectionsViewTags mark the distance text and the link row for UI tests.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.storelocator.view.R

/**
 * A null distance drops the distance text entirely, and the default click handler does nothing, as
 * in the preview.
 */
@Composable
fun StoreDirectionsView(
    distance: Double?,
    directionsClickEvent: () -> Unit = { }
) {
    Column(
        modifier = Modifier.clickable(onClick = directionsClickEvent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The distance is the format argument of the store_distance string (1.5 in the preview),
        // so that resource decides how it is shown.
        distance?.let {
            Text(
                text = LocalContext.current.getString(R.string.store_distance, distance),
                modifier = Modifier.testTag(StoreDirectionsViewTags.DISTANCE),
                style = KdsTheme.typography.bodySmall
            )
        }
        // The spacer stays even when distance is null, so the link always keeps 4dp of space above
        // it.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.testTag(StoreDirectionsViewTags.DIRECTIONS_LINK),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.directions),
                modifier = Modifier.padding(end = 4.dp),
                color = KdsTheme.colors.inkAction,
                style = KdsTheme.typography.bodySmall
            )
            // A null content description keeps the icon silent to accessibility, so the Directions
            // text carries the meaning. The tint matches the text's inkAction colour.
            Image(
                painter = painterResource(R.drawable.kds_icons_external),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(
                    color = KdsTheme.colors.inkAction
                )
            )
        }
    }
}

@Preview
@Composable
fun StoreDirectionsViewPreview() {
    KdsTheme {
        StoreDirectionsView(distance = 1.5)
    }
}
