/*
 * Models an error a customer saw as a telemetry event. A failed service call carries its page,
 * component, category, endpoint and response code, and builds its own description and facets from
 * them when it is constructed.
 */
package com.taltelin.mobile.analytics.events

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

/**
 * Errors a customer saw.
 */
sealed class CustomerFacingServiceErrorEvent : Event {

    /**
     * A service call from a page's component failed; [responseCode] is null when no response
     * came.
     */
    data class ServiceError(
        val componentName: ComponentName,
        val appPageName: AppPageName,
        val errorMessage: String,
        val errorCategory: ErrorCategory,
        val endpoint: String,
        val responseCode: Int?
    ) : CustomerFacingServiceErrorEvent() {
        /**
         * Example: message Timeout, endpoint /orders and no response give "Timeout: /orders
         * (null)"; a 500 response gives "(500)".
         */
        override val description: String = "$errorMessage: $endpoint ($responseCode)"
        /**
         * Every service error is tagged as an internal error, with the description as its failure
         * text.
         */
        override val facets: List<Facet> = listOf(Significance.INTERNAL_ERROR, Failure(description))
    }
}
