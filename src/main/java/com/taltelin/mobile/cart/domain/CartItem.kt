package com.taltelin.mobile.cart.domain

import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * A product in the cart or in an order, with how it is fulfilled (the modality's cart fulfilment
 * type). A null [substitutionPolicy] leaves the store's default; [offerId] is the flash-sale offer it
 * is ordered under, if any.
 */
class CartItem(product: EnrichedProduct, val fulfillmentType: String) : CartProduct(product) {
    var substitutionPolicy: SubstitutionPolicy? = null
    var offerId: String? = null
}
