/*
 * Holds a single fixed composable lambda that renders StoreDirectionsView with the constant
 * argument 1.3.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsStoreDirectionsViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        StoreDirectionsView(1.3)
    }
}
