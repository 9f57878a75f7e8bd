package com.taltelin.mobile.flashsales.domain

/**
 * A data class representing the flash sale object returned from the API.
 *
 * @param upc UPC of the product on sale
 * @param offerId Offer ID associated with the sale
 * @param percentOff Percent off value associated with the sale
 * @param maxQuantity Maximum purchase limit for the sale
 */
data class FlashSale(
    val upc: String,
    val offerId: String,
    val percentOff: Double,
    val maxQuantity: Int
)
