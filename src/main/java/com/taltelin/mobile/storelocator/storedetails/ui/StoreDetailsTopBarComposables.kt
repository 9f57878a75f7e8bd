/*
 * Draws the store details top app bar: a themed title plus a back-arrow button that calls the
 * dismiss callback, with a preview wrapped in the theme.
 */
package com.taltelin.mobile.storelocator.storedetails.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.getAppBarBackground

/**
 * The dismiss callback defaults to a no-op, so the arrow does nothing unless a caller passes one.
 */
@Composable
fun StoreDetailsTopBar(appBarTitle: String, onDismissClicked: () -> Unit = {}) {
    TopAppBar(
        title = {
            Text(text = appBarTitle, style = KdsTheme.typography.headerSmall)
        },
        backgroundColor = getAppBarBackground(KdsTheme.colors),
        navigationIcon = {
            IconButton(
                onClick = onDismissClicked
            ) {
                // With a null content description, accessibility services get no label for the
                // arrow.
                Icon(imageVector = Icons.Outlined.ArrowBack, null)
            }
        }
    )
}

@Preview
@Composable
fun StoreDetailsTopBarPreview() {
    // The bar reads its colors and typography from KdsTheme, so the preview wraps it in that
    // theme.
    KdsTheme {
        StoreDetailsTopBar("Store Details")
    }
}
