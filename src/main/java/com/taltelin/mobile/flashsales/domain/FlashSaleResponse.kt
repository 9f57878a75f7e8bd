package com.taltelin.mobile.flashsales.domain

import com.google.gson.annotations.SerializedName

/**
 * Response class for Flash Sale API response.
 */
data class FlashSaleResponse(
    @SerializedName("data")
    val flashSaleItems: List<FlashSale>
)
