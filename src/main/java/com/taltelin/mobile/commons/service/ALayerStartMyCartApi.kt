package com.taltelin.mobile.commons.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.GET

/**
 * Start My Cart: the products the signed-in customer is likely to buy again.
 */
interface ALayerStartMyCartApi {

    @GET("startmycart/v1/products")
    fun getStartMyCartProducts(): Call<StartMyCartResponseWrapper, ALayerErrorResponse>
}
