/*
 * Reads the UPC extra, fetches that product on the IO dispatcher under the banner's key, and once
 * a product comes back adds the image carousel fragment into the content view. The companion
 * builds the intents other screens use. Each of them puts the UPC, and the builders other than the
 * deep link's also put modality, division and store, with an order or fulfillment extra where
 * given. onCreate reads only the UPC. Without a UPC, or if no product is found, the screen stays
 * empty.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The details of one product, by its UPC. Of its screen the first commit holds the image carousel,
 * shown once the product is found.
 */
class ProductDetailFragmentActivity : BaseActivity() {

    /**
     * Both injected fields are read inside the coroutine that onCreate starts.
     */
    @Inject
    lateinit var enrichedProductFetcher: EnrichedProductFetcher

    @Inject
    lateinit var taltelinBanner: TaltelinBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val upc = intent.getStringExtra(EXTRA_UPC)
        // On recreation the fragment manager restores the carousel already added, so the fetch is
        // skipped to avoid adding a second one.
        if (savedInstanceState != null || upc == null) return
        // lifecycleScope cancels the fetch if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            val product = withContext(Dispatchers.IO) {
                // Only the first product returned for the single UPC is used; an empty result ends
                // the coroutine with nothing added.
                enrichedProductFetcher.getProductsForUpcs(taltelinBanner.bannerKey, listOf(upc)).firstOrNull()
            } ?: return@launch
            // Allows state loss because the fetch can finish after the activity's state has been
            // saved, where a plain commit throws IllegalStateException.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ProductImageCarouselFragment.build(product, enrichedProductFetcher))
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Extra keys for the intents below; EXTRA_UPC doubles as the deep link parameter name, so
         * a link's "upc" value becomes the UPC extra.
         */
        const val EXTRA_UPC = "upc"
        const val EXTRA_MODALITY_TYPE = "modalityType"
        const val EXTRA_DIVISION = "division"
        const val EXTRA_STORE = "store"
        const val EXTRA_FULFILLMENT_TYPE = "fulfillmentType"
        const val EXTRA_ORDER_ID = "orderId"

        /**
         * Shared by the intent builders; a null argument is still put, as an extra with a null
         * value.
         */
        private fun intent(context: Context, upc: String?, modalityType: ModalityType?, divNumber: String?, storeNumber: String?) =
            Intent(context, ProductDetailFragmentActivity::class.java)
                .putExtra(EXTRA_UPC, upc)
                .putExtra(EXTRA_MODALITY_TYPE, modalityType)
                .putExtra(EXTRA_DIVISION, divNumber)
                .putExtra(EXTRA_STORE, storeNumber)

        /** The product, to be added to an order being modified. */
        @Suppress("UNUSED_PARAMETER", "LongParameterList")
        fun buildIntentForModifyOrderFlow(
            activity: Activity,
            upc: String?,
            modalityType: ModalityType?,
            divNumber: String?,
            storeNumber: String?,
            productAnalytic: ProductAnalytic?,
            fulfillmentType: FulfillmentType?
        ): Intent = intent(activity, upc, modalityType, divNumber, storeNumber)
            .putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType)

        /** The product found by a search or in an order ([orderId]). */
        @Suppress("UNUSED_PARAMETER", "LongParameterList")
        fun launchForProduct(
            activity: Activity,
            upc: String?,
            productAnalytic: ProductAnalytic?,
            adapterPosition: Int,
            searchInfo: SearchInfo?,
            orderId: String?,
            divNumber: String?,
            storeNumber: String?,
            modalityType: ModalityType?
        ): Intent = intent(activity, upc, modalityType, divNumber, storeNumber).putExtra(EXTRA_ORDER_ID, orderId)

        /** Opens the product. */
        @Suppress("UNUSED_PARAMETER")
        fun launchForProduct(
            context: Context,
            upc: String?,
            productAnalytic: ProductAnalytic?,
            productViewScenario: ProductViewScenario?
        ) {
            // Unlike the other builders, this one starts the activity itself, with only the UPC
            // set.
            val intent = intent(context, upc, null, null, null)
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK, because there is no task to join.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** banner://products/?upc={upc} */
        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForProductFromDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, ProductDetailFragmentActivity::class.java)
            .putExtra(EXTRA_UPC, parameterValues[EXTRA_UPC])
    }
}
