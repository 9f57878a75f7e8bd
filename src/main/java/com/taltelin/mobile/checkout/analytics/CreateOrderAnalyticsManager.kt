/*
 * Records each placed order as an informational telemetry event.
 */
package com.taltelin.mobile.checkout.analytics

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Significance
import javax.inject.Inject

/**
 * Records the orders placed in checkout.
 */
class CreateOrderAnalyticsManager @Inject constructor(private val telemeter: Telemeter) {

    fun fireOrderPlaced(orderNumber: String, itemCount: Int) {
        // For order "123" with 4 items the description reads "Order 123 placed with 4 items".
        telemeter.record(OrderPlacedEvent("Order $orderNumber placed with $itemCount items"))
    }

    private class OrderPlacedEvent(override val description: String) : Event {
        /**
         * Every such event carries only the informational significance.
         */
        override val facets = listOf(Significance.INFORMATIONAL)
    }
}
