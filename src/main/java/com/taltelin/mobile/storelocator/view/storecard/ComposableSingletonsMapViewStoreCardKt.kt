/*
 * Holds three fixed composable lambdas, each rendering MapViewStoreCard with previewStoreDetails
 * sample data where bopisAtStore is true.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsMapViewStoreCardKt {
    internal val lambda_1: @Composable () -> Unit = {
        MapViewStoreCard(
            storeDetails = previewStoreDetails(bopisAtStore = true)
        )
    }

    /**
     * Differs from lambda_1 only by adding a subBanner argument; lambda_3 passes a different
     * value.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MapViewStoreCard(
            storeDetails = previewStoreDetails(bopisAtStore = true, subBanner = "shellcompany")
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        MapViewStoreCard(
            storeDetails = previewStoreDetails(bopisAtStore = true, subBanner = "bp")
        )
    }
}
