/*
 * Declares a Retrofit POST that sends a FlashSaleRequest body with two fixed headers.
 * FlashSaleServiceManagerImpl executes the returned Call and maps the Response to a
 * FlashSaleServiceResult.
 */
package com.taltelin.mobile.flashsales.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.flashsales.domain.FlashSaleRequest
import com.taltelin.mobile.flashsales.domain.FlashSaleResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API for querying flash sales.
 */
interface FlashSaleApi {

    /**
     * Flash sales endpoint to retrieve current flash sales.
     */
    @Headers(
        "X-ApplicationAuthorizationToken: ProductCatalog",
        "AkamaiBotmanHeaderRequired: true"
    )
    @POST(FLASH_SALE_PRODUCTS_END_POINT)
    fun getProducts(@Body request: FlashSaleRequest): Call<FlashSaleResponse, ALayerErrorResponse>

    companion object {
        // Because of the leading slash, Retrofit resolves this path from the host root of its base
        // URL.
        const val FLASH_SALE_PRODUCTS_END_POINT = "/offers/v1/flashSales"
    }
}
