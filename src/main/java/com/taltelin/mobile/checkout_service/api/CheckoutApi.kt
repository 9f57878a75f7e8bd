/*
 * Declares the four checkout service endpoints for Retrofit. Each returns a Call whose error body
 * is an ALayerErrorResponse, and CheckoutServiceManager executes these calls and wraps their
 * outcome.
 */
package com.taltelin.mobile.checkout_service.api

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.checkout_service.model.CreateOrderRequest
import com.taltelin.mobile.checkout_service.model.CreateOrderResponse
import com.taltelin.mobile.checkout_service.model.PickupQuote
import com.taltelin.mobile.checkout_service.model.PickupQuotesRequest
import com.taltelin.mobile.checkout_service.model.PromiseRequest
import com.taltelin.mobile.checkout_service.model.PromiseResponse
import com.taltelin.mobile.checkout_service.model.StoreOption
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The services of checkout: pickup stores, their quotes, holding a pickup time, and the order.
 */
interface CheckoutApi {

    /**
     * The only GET: the ZIP goes in the query string, while the three POSTs send their request
     * objects as the body.
     */
    @GET("/modality/v1/options")
    fun getModalityOptions(@Query("zip") zip: String): Call<List<StoreOption>, ALayerErrorResponse>

    @POST("/checkout/v1/pickupQuotes")
    fun getPickupQuotes(@Body request: PickupQuotesRequest): Call<List<PickupQuote>, ALayerErrorResponse>

    @POST("/checkout/v1/promises")
    fun createPromise(@Body request: PromiseRequest): Call<PromiseResponse, ALayerErrorResponse>

    /**
     * The request carries the location, slot and promise ids together with the items.
     */
    @POST("/checkout/v1/orders")
    fun createOrder(@Body request: CreateOrderRequest): Call<CreateOrderResponse, ALayerErrorResponse>
}
