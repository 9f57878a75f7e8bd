package com.taltelin.mobile.amp.service

import java.io.IOException
import javax.inject.Inject

/**
 * Gets the banner's content from AMP.
 */
class AmpServiceManager @Inject constructor(private val ampApi: AmpApi) {

    /** Blocks for the banner's hero promotions; null when AMP gives none. */
    fun getHeroPromotions(bannerKey: String): List<AmpPromotion>? = try {
        val response = ampApi.getHeroPromotions(bannerKey).execute()
        if (response.isSuccessful) response.body().data else null
    } catch (e: IOException) {
        null
    }
}
