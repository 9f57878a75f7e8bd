/*
 * Holds three fixed composable lambdas, each rendering ListViewStoreCard with previewStoreDetails
 * sample data where bopisAtStore is true.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsListViewStoreCardKt {
    internal val lambda_1: @Composable () -> Unit = {
        ListViewStoreCard(
            storeDetails = previewStoreDetails(bopisAtStore = true)
        )
    }

    /**
     * Differs from lambda_1 only by adding a subBanner argument; lambda_3 passes a different
     * value.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ListViewStoreCard(
            storeDetails = previewStoreDetails(bopisAtStore = true, subBanner = "shellcompany")
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        ListViewStoreCard(
            storeDetails = previewStoreDetails(bopisAtStore = true, subBanner = "bp")
        )
    }
}
