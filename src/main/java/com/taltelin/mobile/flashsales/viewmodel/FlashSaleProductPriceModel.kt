/*
 * Parcelable price model that holds the already formatted regular and promo price strings; a promo
 * counts as available only when its string is non-empty.
 */
package com.taltelin.mobile.flashsales.viewmodel

import android.os.Parcelable

import com.taltelin.mobile.commons.viewmodel.PriceModel

import kotlinx.android.parcel.Parcelize

@Parcelize
class FlashSaleProductPriceModel(
    override val standardPrice: String,
    override val promoPrice: String
) : PriceModel, Parcelable {
    override val isPromoPriceAvailable: Boolean get() = promoPrice.isNotEmpty()
}
