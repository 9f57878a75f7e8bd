/*
 * Builds the product entries of legacy pharmacy scenarios from a drug name and an order type.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * The prescriptions of the legacy pharmacy scenarios.
 */
object PharmacyProductValueBuilder {

    data class AddAScriptSubmitProduct(
        val drugName: String?,
        val orderType: AnalyticsObject.OrderType
    ) : ValueBuilder {
        /**
         * A null drugName leaves productName out once build() runs; rxOrderType is always sent.
         */
        override val values: Map<String, Any?>
            get() = mapOf("productName" to drugName, "rxOrderType" to orderType.value)
    }
}
