/*
 * Fetches recommended products from one of two backends chosen per call by toggles. The
 * start-my-cart path gets monetized product entries from the ALayer API, enriches them through an
 * EnrichedProductFetcher keyed by gtin13, and copies each entry's tag and impression onto the
 * result. The other path calls recommendedProductsV3 with the appended inclusions and returns its
 * product list unchanged. Both paths take the response straight from execute() and turn an
 * unsuccessful response into RecommendedProductsException carrying the sanitized path and status
 * code.
 */
package com.taltelin.mobile.itemcache.service.ws

import android.util.Base64
import com.google.gson.Gson
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi
import com.taltelin.mobile.commons.service.BaseInclusionsAdapter
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.service.StartMyCartProduct
import com.taltelin.mobile.commons.service.StartMyCartResponseWrapper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.itemcache.domain.RecommendedProductsException
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.DetailErrorResponse
import commons.service.RecommendedProductsService
import javax.inject.Inject
import kotlin.text.Charsets

/**
 * This is the web service implementation for the [RecommendedProductsService]
 */
class RecommendedProductWebServiceAdapter @Inject constructor(
    private val recommendedProductsService: RecommendedProductsService,
    private val taltelinBanner: TaltelinBanner,
    private val aLayerStartMyCartApi: ALayerStartMyCartApi,
    private var enrichedProductFetcher: EnrichedProductFetcher,
    private val toggles: Toggles,
    private val lafSelectors: LAFSelectors
) : BaseInclusionsAdapter(), ProductRetriever {

    override fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?
    ): List<EnrichedProduct> {

        // && binds tighter than ||, so StartMyCart alone selects this path; with only
        // StartMyCartByContentMarketName enabled, the content market name must also appear in the
        // toggle's decoded list.
        return if (toggles.get(Toggle.StartMyCart).isEnabled
            || toggles.get(Toggle.StartMyCartByContentMarketName).isEnabled && lafSelectors.contentMarketName() in getStateOrProvinceArrayFromToggle()
        ) {
            val response = aLayerStartMyCartApi.getStartMyCartProducts()
                .execute()

            // An unsuccessful response throws here, before any enrichment request is made.
            val monetizedProducts = getALayerUpcProductsFor(response)
            // associateBy keeps the last product for a repeated upc, and no inclusions are
            // requested on this path.
            val products = enrichedProductFetcher.getProductsForUpcs(
                banner,
                monetizedProducts.map { it.gtin13 },
                emptyList(),
                includeUnverifiedItems
            ).associateBy { it.upc }

            // Results follow the order of the monetized entries; an entry whose gtin13 has no
            // enriched product is dropped. Entries sharing a gtin13 mutate the same product in
            // place, so the last entry's pznTag wins.
            monetizedProducts.mapNotNull {
                products[it.gtin13]?.apply {
                    pznTag = it.pznTag
                    if (it.impressionId != null) {
                        // Without an impressionId the product keeps whatever monetizationDetails
                        // the fetcher gave it.
                        monetizationDetails = MonetizationDetails(PAYLOAD, it.impressionId)
                    }
                }
            }
        } else {
            // Requested inclusions first go through the inherited getAppendedInclusions before the
            // request is sent.
            val response = recommendedProductsService
                .recommendedProductsV3(banner, getAppendedInclusions(inclusions))
                .execute()
            getProductsFor(response)
        }
    }

    private fun getStateOrProvinceArrayFromToggle(): List<String> {
        // A toggle with no value is treated as empty, which yields an empty list, so the
        // content-market condition can never match.
        val stateOrProvinces = toggles.get(Toggle.StartMyCartByContentMarketName).value ?: ""
        val decodedStateOrProvince = String(Base64.decode(stateOrProvinces, Base64.NO_WRAP), Charsets.UTF_8)
        return if (decodedStateOrProvince.isNotEmpty()) {
            val gson = Gson()
            // The decoded text must be a JSON array of strings; invalid Base64 or JSON throws out
            // of getProducts.
            val stateOrProvinceJsonArray = gson.fromJson(decodedStateOrProvince, Array<String>::class.java)
            stateOrProvinceJsonArray.toList()
        } else {
            listOf()
        }
    }

    private fun getALayerUpcProductsFor(
        response: Response<StartMyCartResponseWrapper, ALayerErrorResponse>
    ): List<StartMyCartProduct> {
        if (!response.isSuccessful) {
            // The message is the string form of the error's errors field, for logging alongside
            // path and status.
            val message = response.error()?.errors.toString()
            throw RecommendedProductsException(
                message = message,
                logPath = response.getSanitizedResponsePath(taltelinBanner),
                statusCode = response.code()
            )
        }

        // On success the start-my-cart entries are read straight from the response body's data.
        return response.body().data.startMyCart
    }

    private fun getProductsFor(
        response: Response<ProductJsonWrapper, DetailErrorResponse>
    ): List<EnrichedProduct> {
        if (!response.isSuccessful) {
            // With no parsed error body, the exception still carries path and status but an empty
            // message.
            val message = response.error()?.getDetailMessage("") ?: ""
            throw RecommendedProductsException(
                message = message,
                logPath = response.getSanitizedResponsePath(taltelinBanner),
                statusCode = response.code()
            )
        }

        return response.body().productList
    }

    companion object {
        /**
         * Type string given to every MonetizationDetails built from an impressionId.
         */
        const val PAYLOAD = "payload"
    }
}
