/*
 * Retrofit declarations for three GET endpoints. Each returns the app's Call wrapper, typed with
 * the success body and an ALayerErrorResponse error body, which the view model executes
 * synchronously on its IO dispatcher.
 */
package com.taltelin.mobile.purchasehistory.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchasedItem
import retrofit2.http.GET
import retrofit2.http.Path

/** The purchase history service: the signed-in customer's orders, newest first, and recently bought items. */
interface PurchaseHistoryApi {

    @GET("mobile/v1/purchases")
    fun getOrders(): Call<List<OrderSummary>, ALayerErrorResponse>

    /**
     * The order number is substituted into the path segment, URL-encoded by Retrofit by default.
     */
    @GET("mobile/v1/purchases/{orderNumber}")
    fun getDetails(@Path("orderNumber") orderNumber: String): Call<PurchaseDetails, ALayerErrorResponse>

    @GET("mobile/v1/recent-items")
    fun getRecentItems(): Call<List<PurchasedItem>, ALayerErrorResponse>
}
