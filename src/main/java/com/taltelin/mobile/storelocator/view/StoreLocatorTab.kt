/*
 * Two tabs for switching store results between list and map.
 */
package com.taltelin.mobile.storelocator.view

enum class StoreLocatorTab {
    LIST,
    MAP
}
