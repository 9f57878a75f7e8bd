/*
 * Holds three fixed composable lambdas that render StoreInformationView with previewStoreDetails
 * sample data, one for each bopisAtStore value: true, false and null.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsStoreInformationViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        StoreInformationView(storeDetails = previewStoreDetails(bopisAtStore = true))
    }

    internal val lambda_2: @Composable () -> Unit = {
        StoreInformationView(storeDetails = previewStoreDetails(bopisAtStore = false))
    }

    /**
     * Passing null here sits alongside true and false, so an absent bopisAtStore value is rendered
     * too.
     */
    internal val lambda_3: @Composable () -> Unit = {
        StoreInformationView(storeDetails = previewStoreDetails(bopisAtStore = null))
    }
}
