package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.modality.ModalityType
import retrofit2.http.GET

/**
 * The cart service.
 */
interface CartApi {

    @GET("/cart/v1/items")
    fun getCartItems(): Call<List<CartEntry>, ALayerErrorResponse>

    /**
     * A product in the cart, with its quantity for a modality.
     */
    data class CartEntry(
        val product: EnrichedProduct,
        val quantity: Int,
        val modality: ModalityType
    )
}
