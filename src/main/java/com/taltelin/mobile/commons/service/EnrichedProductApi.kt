package com.taltelin.mobile.commons.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The product-details service.
 */
interface EnrichedProductApi {

    /**
     * The details of the products whose UPCs are given, comma-separated.
     */
    @GET("/products/v1/details")
    fun getProducts(
        @Query("banner") banner: String,
        @Query("upcs") upcs: String,
        @Query("inclusions") inclusions: String?,
        @Query("includeUnverified") includeUnverifiedItems: Boolean
    ): Call<ProductJsonWrapper, ALayerErrorResponse>
}
