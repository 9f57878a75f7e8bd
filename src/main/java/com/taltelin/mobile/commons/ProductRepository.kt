package com.taltelin.mobile.commons

import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter
import java.io.IOException
import javax.inject.Inject

/**
 * Products by request, from the product-details service.
 */
class ProductRepository @Inject constructor(
    private val productService: EnrichedProductWebServiceAdapter
) {

    /**
     * The first product of the request, or null when the service has none or fails. Blocks: call
     * it off the main thread.
     */
    fun getProduct(request: ProductRequest): EnrichedProduct? = try {
        with(request) { productService.getProducts(banner, upcs, inclusions, includeUnverifiedItems, null) }.firstOrNull()
    } catch (e: IOException) {
        null
    }
}
