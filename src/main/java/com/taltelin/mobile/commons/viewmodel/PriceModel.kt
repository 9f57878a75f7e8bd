package com.taltelin.mobile.commons.viewmodel

/**
 * The prices a product tile shows, already formatted.
 */
interface PriceModel {
    val standardPrice: String
    val promoPrice: String
    val isPromoPriceAvailable: Boolean
}
