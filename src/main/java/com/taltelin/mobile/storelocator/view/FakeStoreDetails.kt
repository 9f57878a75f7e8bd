/*
 * Holds a store name as a value type with generated equality and copy.
 */
package com.taltelin.mobile.storelocator.view

data class FakeStoreDetails(
    val storeName: String
)
