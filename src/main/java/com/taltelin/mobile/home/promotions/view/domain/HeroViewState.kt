package com.taltelin.mobile.home.promotions.view.domain

import com.taltelin.mobile.home.promotions.network.domain.PromotionImage

/**
 * What the hero shows: its promotions (null hides it) and how many pages the pager keeps on each side.
 */
data class HeroViewState(val promotions: List<PromotionImage>?) {

    val getOffScreenLimit: Int = promotions?.size ?: 0
}
