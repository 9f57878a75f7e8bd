package com.taltelin.analytics.definitions

/**
 * A product added to a shopping list, by its UPC.
 */
data class AddToListProduct(val upc: String, val quantity: Long)
