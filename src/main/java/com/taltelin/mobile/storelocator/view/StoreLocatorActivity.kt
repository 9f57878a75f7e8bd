package com.taltelin.mobile.storelocator.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.taltelin.design.compose_theme_adapter.KdsTheme

/**
 * Renders only the theme wrapper, with no content inside.
 */
@Preview
@Composable
fun MainContentPreview() {
    KdsTheme {

    }
}
