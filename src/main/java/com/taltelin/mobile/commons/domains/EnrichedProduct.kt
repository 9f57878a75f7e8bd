package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A product with the details the product service returns for its UPC.
 *
 * @param upc the product's UPC (GTIN-13)
 * @param title the product's name
 * @param regularPrice the price without promotions
 * @param inventoryQuantity how many the store has to sell
 * @param images the product's pictures, when the service gives them
 */
@Parcelize
open class EnrichedProduct(
    val upc: String,
    val title: String,
    val regularPrice: BigDecimal,
    val inventoryQuantity: Int,
    val images: List<ProductImage>? = null
) : Parcelable {

    /** Why the product is recommended to this customer (Start My Cart). */
    @IgnoredOnParcel
    var pznTag: String? = null

    @IgnoredOnParcel
    var monetizationDetails: MonetizationDetails? = null
}
