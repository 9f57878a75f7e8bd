/*
 * Shows a full-screen waiting view while store details load: a scaffold with the details top bar
 * under the generic header title, and a centered spinner beside loading text. The dismiss callback
 * goes straight to the top bar, and a themed preview renders the view with the default callback.
 */
package com.taltelin.mobile.storelocator.storedetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.storelocator.storedetails.R

/**
 * onDismissClicked defaults to a no-op, so callers such as the preview can omit it and dismissing
 * then does nothing.
 */
@Composable
public fun LoadingState(
    onDismissClicked: () -> Unit = {}
) {
    // The background is read from the KdsTheme colours at composition time.
    Scaffold(
        topBar = {
            StoreDetailsTopBar(
                appBarTitle = stringResource(R.string.generic_activity_header),
                onDismissClicked = onDismissClicked
            )
        },
        backgroundColor = KdsTheme.colors.surfaceContentBackground
    ) {
        // Column and Row both fill the available space and center their content, which places the
        // spinner-and-text row in the middle of the screen.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxHeight()
            ) {
                // No progress value is passed, so the 48dp spinner runs indeterminately in the
                // primary ink colour.
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = KdsTheme.colors.inkPrimary
                )
                // Keeps a 16dp gap between the spinner and the text on the same line.
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.store_details_loading),
                    style = KdsTheme.typography.headerLarge
                )
            }
        }
    }
}

@Preview
@Composable
public fun LoadingStatePreview() {
    // KdsTheme wraps the view so the theme colours and typography read inside LoadingState resolve
    // in the preview.
    KdsTheme {
        LoadingState()
    }
}
