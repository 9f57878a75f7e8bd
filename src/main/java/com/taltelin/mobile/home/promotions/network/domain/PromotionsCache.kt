package com.taltelin.mobile.home.promotions.network.domain

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The hero promotions already fetched, by banner key, for as long as the app runs.
 */
@Singleton
class PromotionsCache @Inject constructor() {

    private val promotions = ConcurrentHashMap<String, List<PromotionImage>>()

    operator fun get(bannerKey: String): List<PromotionImage>? = promotions[bannerKey]

    operator fun set(bannerKey: String, images: List<PromotionImage>) {
        promotions[bannerKey] = images
    }
}
