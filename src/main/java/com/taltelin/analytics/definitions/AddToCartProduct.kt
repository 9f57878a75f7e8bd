package com.taltelin.analytics.definitions

/**
 * A product added to the cart, by its UPC, with the modality active then and the one it was
 * added for.
 */
data class AddToCartProduct(
    val upc: String,
    val quantity: Long,
    val activeModality: String,
    val productModality: String
)
