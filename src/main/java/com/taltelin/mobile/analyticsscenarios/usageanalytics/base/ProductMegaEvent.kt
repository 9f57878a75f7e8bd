package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * Whether a product was added during a mega event; [value] is sent.
 */
sealed class ProductMegaEvent(val value: Boolean) {
    data object IsNotFromMegaEvent : ProductMegaEvent(false)
}
