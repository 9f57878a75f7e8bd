/*
 * Wraps a fetched product as a cart item by copying its UPC, title, regular price and stock, and
 * keeps a separate cart quantity for each modality in a map. The price and limit getters ignore
 * the modality and read the copied fields. The view-model getter packs this product and its stock
 * into a ProductViewModel that has no price model.
 */
package com.taltelin.mobile.commons.domains

import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType

import java.math.BigDecimal

/**
 * A product that can be put in the cart: its cart quantity for each modality and its prices.
 */
open class CartProduct(product: EnrichedProduct) :
    EnrichedProduct(product.upc, product.title, product.regularPrice, product.inventoryQuantity),
    ProductQuantity {

    private val cartQuantities = mutableMapOf<ModalityType, Int>()

    var listQuantity: Int = 0

    /**
     * A modality that was never set reads as 0, so a new product starts empty in every modality.
     */
    override fun getCartQuantity(modalityType: ModalityType): Int = cartQuantities[modalityType] ?: 0

    override fun setCartQuantity(quantity: Int, modalityType: ModalityType) {
        cartQuantities[modalityType] = quantity
    }

    /**
     * One can order as many as the store has.
     */
    override fun getMaximumOrderQuantity(modalityType: ModalityType?): Int = inventoryQuantity

    fun getProductInventoryQuantity(modalityType: ModalityType): Int = inventoryQuantity

    fun getRegularPriceValue(modalityType: ModalityType?): BigDecimal = regularPrice

    fun getRegularDisplayPrice(modalityType: ModalityType): String = "$%.2f".format(regularPrice)

    open fun getPromoPriceValue(modalityType: ModalityType?): BigDecimal = regularPrice

    open fun getProductViewModel(currentModality: ModalityType): ProductViewModel =
        ProductViewModel.Builder(this, getProductInventoryQuantity(currentModality), currentModality)
            .build()
}
