package com.taltelin.mobile.commons

import android.content.Context
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import java.io.IOException

/**
 * Fetches the product details of UPCs from [productRetriever] for the feature named [source].
 * A network failure is logged and gives no products.
 */
class EnrichedProductFetcher(
    private val productRetriever: ProductRetriever,
    context: Context,
    private val source: String,
    private val includeUnverifiedItems: Boolean,
    private val crashlyticsLogger: CrashlyticsLoggerDelegate,
    buildInfo: BuildInfoComponent
) {

    /**
     * Blocks while the products are fetched: call it off the main thread.
     */
    @JvmOverloads
    fun getProductsForUpcs(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>? = null,
        includeUnverifiedItems: Boolean = this.includeUnverifiedItems
    ): List<EnrichedProduct> {
        if (upcs.isEmpty()) return emptyList()
        return try {
            productRetriever.getProducts(banner, upcs, inclusions, includeUnverifiedItems, null)
        } catch (e: IOException) {
            crashlyticsLogger.logException(source, e)
            emptyList()
        }
    }
}
