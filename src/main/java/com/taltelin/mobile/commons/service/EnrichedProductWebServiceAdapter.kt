package com.taltelin.mobile.commons.service

import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import java.io.IOException
import javax.inject.Inject

/**
 * Gets product details from the product-details service.
 */
class EnrichedProductWebServiceAdapter @Inject constructor(
    private val enrichedProductApi: EnrichedProductApi
) : ProductRetriever {

    /**
     * A failed response throws an [IOException], as a call that gets no response does.
     */
    override fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?
    ): List<EnrichedProduct> {
        val response = enrichedProductApi.getProducts(
            banner,
            upcs.joinToString(","),
            inclusions?.joinToString(","),
            includeUnverifiedItems
        ).execute()
        if (!response.isSuccessful) {
            throw IOException("Product details failed with ${response.code()}")
        }
        return response.body().productList
    }
}
