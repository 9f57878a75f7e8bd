/*
 * Defines the telemetry events for the hero carousel. A tap records its position and link as
 * informational; a bad link records the promotion as an internal error with a failure facet.
 */
package com.taltelin.mobile.home.promotions.view

import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

/**
 * What happens to the hero's promotions.
 */
sealed class HeroEvent : Event {

    data class Clicked(val position: Int, val link: String) : HeroEvent() {
        override val description: String = "hero clicked: $position, $link"
        override val facets: List<Facet> = listOf(Significance.INFORMATIONAL)
    }

    data class BadLink(val promotion: PromotionImage) : HeroEvent() {
        override val description: String = "hero bad link: '${promotion.link}' of ${promotion.imageUrl}"
        /**
         * description must stay declared above facets. Initializers run in order, so
         * Failure(description) would otherwise receive null.
         */
        override val facets: List<Facet> = listOf(Significance.INTERNAL_ERROR, Failure(description))
    }
}
