package com.taltelin.mobile.amp.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * AMP, the content service: the banner's promotions.
 */
interface AmpApi {

    @GET("amp/v1/{banner}/promotions/hero")
    fun getHeroPromotions(@Path("banner") banner: String): Call<AmpPromotionsResponse, ALayerErrorResponse>
}

data class AmpPromotionsResponse(val data: List<AmpPromotion>)

/**
 * A promotion's image and where it leads: an in-app link (nativeUrl) or a page of the banner's site (webUrl).
 */
data class AmpPromotion(val imageUrl: String, val altText: String?, val nativeUrl: String?, val webUrl: String?)
