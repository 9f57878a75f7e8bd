/*
 * Which store locator view shows: initial, map or list.
 */
package com.taltelin.mobile.storelocator.view

sealed class StoreLocatorScreen {
    object InitialScreen : StoreLocatorScreen()
    object MapScreen : StoreLocatorScreen()
    object ListScreen : StoreLocatorScreen()
}
