package com.taltelin.mobile.flashsales.domain

/**
 * Request for the Flash Sale API.
 */
data class FlashSaleRequest(
    val division: String,
    val gtin13s: List<String>
)
