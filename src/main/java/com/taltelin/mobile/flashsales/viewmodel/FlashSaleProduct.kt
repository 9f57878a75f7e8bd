/*
 * Wraps an enriched catalog product as a flash-sale offer whose promo price is the regular price
 * reduced by percentOff percent. getProductViewModel builds a view model carrying both the regular
 * and the formatted promo price, and toCartItem turns the product into a cart line tagged with its
 * offer id.
 */
package com.taltelin.mobile.flashsales.viewmodel

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType

import java.math.BigDecimal

/**
 * The offer fields come from the flash-sale service, and maxQuantity caps the order quantity for
 * every modality.
 */
data class FlashSaleProduct(
    private val enrichedProduct: EnrichedProduct,
    val offerId: String,
    val percentOff: Double,
    val maxQuantity: Int
) : CartProduct(enrichedProduct), ProductQuantity {
    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel {
        val inventoryQuantity = getProductInventoryQuantity(currentModality)
        return ProductViewModel.Builder(this, inventoryQuantity, currentModality)
            .withPriceModel(
                FlashSaleProductPriceModel(
                    getRegularDisplayPrice(currentModality),
                    promoDisplayPrice(currentModality)
                )
            )
            .build()
    }

    override fun getMaximumOrderQuantity(modalityType: ModalityType?) = maxQuantity

    /**
     * Formats the discounted price with two decimals, e.g. a 4.00 regular price at percentOff 25
     * becomes 3.0 and then "$3.00".
     */
    private fun promoDisplayPrice(currentModality: ModalityType) =
        "$%.2f".format(promoPrice(currentModality))

    // Regular price reduced by percentOff percent
    private fun promoPrice(currentModality: ModalityType): Double {
        val cost = getRegularPriceValue(currentModality)

        // (100 - percentOff) / 100 is the fraction still paid; dividing a finite decimal by 100
        // always terminates, so no rounding mode is needed.
        val discountedPrice = cost.multiply(((100 - percentOff).toBigDecimal()).divide(100.0.toBigDecimal()))

        return discountedPrice.toDouble()
    }

    /**
     * Same computation as promoPrice, but kept as BigDecimal, so callers get the value without a
     * Double conversion.
     */
    override fun getPromoPriceValue(currentModality: ModalityType?): BigDecimal {
        val cost = getRegularPriceValue(currentModality)
        return cost.multiply(((100 - percentOff).toBigDecimal()).divide(100.0.toBigDecimal()))
    }

    fun toCartItem(modality: ModalityType): CartItem {
        val cartItemFromBase = CartItem(this, modality.getCartFulfillmentType().toString())
        // Copies this product's cart quantity for the given modality onto the new item.
        cartItemFromBase.setCartQuantity(getCartQuantity(modality), modality)
        // Flash-sale lines are added with substitutions turned off and carry offerId to identify
        // the offer they were priced under.
        cartItemFromBase.substitutionPolicy =  SubstitutionPolicy.NONE
        cartItemFromBase.offerId = offerId
        return cartItemFromBase
    }

}
