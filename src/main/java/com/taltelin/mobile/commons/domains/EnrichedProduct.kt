package com.taltelin.mobile.commons.domains

import java.math.BigDecimal

/**
 * A product with the details the product service returns for its UPC.
 *
 * @param upc the product's UPC (GTIN-13)
 * @param title the product's name
 * @param regularPrice the price without promotions
 * @param inventoryQuantity how many the store has to sell
 */
open class EnrichedProduct(
    val upc: String,
    val title: String,
    val regularPrice: BigDecimal,
    val inventoryQuantity: Int
)
