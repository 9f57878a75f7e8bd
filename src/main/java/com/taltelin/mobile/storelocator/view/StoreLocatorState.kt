/*
 * Screen state; defaults to initial screen, no stores, not loading.
 */
package com.taltelin.mobile.storelocator.view

data class StoreLocatorState(
    val screen: StoreLocatorScreen = StoreLocatorScreen.InitialScreen,
    val data: StoreLocatorResult = StoreLocatorResult.NoStores,
    val loading: Boolean = false
)
