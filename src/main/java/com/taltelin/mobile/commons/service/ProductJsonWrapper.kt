package com.taltelin.mobile.commons.service

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * The products of a product-details response.
 */
data class ProductJsonWrapper(
    @SerializedName("data")
    val productList: List<EnrichedProduct>
)
