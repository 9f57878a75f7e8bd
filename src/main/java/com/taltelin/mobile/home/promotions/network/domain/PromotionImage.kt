package com.taltelin.mobile.home.promotions.network.domain

/**
 * A hero promotion: its image, the image's description and the link it opens.
 */
data class PromotionImage(val imageUrl: String, val altText: String?, val link: String?)
