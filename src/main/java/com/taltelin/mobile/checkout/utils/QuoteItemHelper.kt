package com.taltelin.mobile.checkout.utils

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout_service.model.QuoteItem
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * Turns cart items into the items of a quote or an order.
 */
class QuoteItemHelper @Inject constructor() {

    /**
     * The items with a quantity for [modalityType].
     */
    fun toQuoteItems(cartItems: List<CartItem>, modalityType: ModalityType): List<QuoteItem> =
        cartItems.filter { it.getCartQuantity(modalityType) > 0 }.map {
            QuoteItem(it.upc, it.getCartQuantity(modalityType), it.fulfillmentType, it.substitutionPolicy?.name, it.offerId)
        }
}
