package com.taltelin.mobile.commons.domains

import com.taltelin.mobile.modality.ModalityType

/**
 * A product whose quantity in the cart is kept per modality, up to a maximum.
 */
interface ProductQuantity {
    fun getCartQuantity(modalityType: ModalityType): Int
    fun setCartQuantity(quantity: Int, modalityType: ModalityType)
    fun getMaximumOrderQuantity(modalityType: ModalityType?): Int
}
