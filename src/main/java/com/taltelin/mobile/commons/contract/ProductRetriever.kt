/*
 * Declares the lookup that turns UPCs into enriched products; implementations get the filters as
 * passed and return the matching products.
 */
package com.taltelin.mobile.commons.contract

import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * A source of product details for UPCs.
 */
interface ProductRetriever {
    fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?
    ): List<EnrichedProduct>
}
