/*
 * Outcome of a store lookup: none found, a failure, or stores.
 */
package com.taltelin.mobile.storelocator.view

sealed class StoreLocatorResult {
    object NoStores : StoreLocatorResult()
    object Error : StoreLocatorResult()
    data class Stores(val storesList: List<FakeStoreDetails>) : StoreLocatorResult()
}
